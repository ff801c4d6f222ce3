/*
 * Runs a file-installation script read from XML against a set of install properties. main loads a
 * properties file; run picks a script resource and a library jar by server type, records
 * BC4JVersion, starts an HTML log and calls performTask. performTask takes the selection
 * XMLUtils.getSelect returns for "default", expands {%name%} macros in its entries' in, out and
 * home attributes in place, and then walks the entries in document order. Depending on
 * InstallOption, entries copy files with versioned backups, delete them, restore backups, unzip
 * archives, write macro-expanded copies of classpath resources, log bundle messages or run command
 * classes.
 */
package oracle.jbo.dt.installer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.jbo.Version;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.CommonServices;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ExecuteInstaller {

    /**
     * Separator of the running platform; convertFileName switches paths to backslashes and drops a
     * leading one only when this is a backslash.
     */
    private static String ps = System.getProperty("file.separator");

    /**
     * Child element names that processChildNodes dispatches on, compared ignoring case; file,
     * unzip, classfile and RunCommand entries also get their path attributes macro-expanded first.
     */
    protected final static String FILE_NAME_TAG       = "file";
    protected final static String CLASSFILE_TAG       = "classfile";
    protected final static String UNZIP_FILE_TAG      = "unzip";
    protected final static String LOG_TAG             = "AddToLog";
    protected final static String COMMAND_TAG         = "RunCommand";
    protected final static String BACKUP_ATTR_TAG     = "backup";
    /**
     * Attribute names read from entries; overwrite and uninstall are parsed with Boolean.valueOf,
     * so only "true" in any case counts as true, while log and backup are treated as "true" when
     * absent.
     */
    protected final static String OVERWRITE           = "overwrite";
    protected final static String UNINSTALL           = "uninstall";
    protected final static String FILE_NAME_ATTR_IN_FILE   = "in";
    protected final static String FILE_NAME_ATTR_OUT_FILE   = "out";
    protected final static String FILE_ATTR_LOG       = "log";
    /**
     * The presence of last alone, with any value, makes a restore delete the whole backup folder.
     */
    protected final static String FILE_LAST_ATTR      = "last";
    /**
     * Third attribute macro-expanded by generateFileNameForTag, besides in and out.
     */
    protected final static String OC4J_HOME           = "home";

    /**
     * Attribute of a RunCommand entry naming the command class; it is not macro-expanded.
     */
    protected final static String CLASS_NAME = "class";

    /**
     * Wrap message labels in HTML bold tags; printInstantLog(String) strips every tag again before
     * printing and logging, so only the surrounding spaces remain.
     */
    protected final static String LSTRONG = "<strong> ";
    protected final static String RSTRONG = " </strong> ";

    /**
     * Root of the entries to run, set by performTask; when null, macro expansion and processing
     * both do nothing.
     */
    private Node _selection;
    /**
     * Install properties shared by every operation and by macro expansion; runClassFileOperation
     * also writes WL_REL_HOME into it.
     */
    private Properties _props;
    /**
     * When true, printInstantLog writes only to _log, not to the console; run sets it from the
     * silent property.
     */
    private boolean silent;
    /**
     * Static bundle of log messages, reloaded by every constructor call; runLogTag looks its keys
     * up here.
     */
    private static ResourceBundle rp;
    
    /**
     * Receives every printInstantLog message; run starts its HTML output and main ends it.
     */
    InstallerLog _log;

    private void initFields() {
        _props = null;
        silent = false;
        _log = new InstallerLog();
    }

    public ExecuteInstaller() {
        initFields();
        // The bundle is fetched for the default locale at construction, before any task runs.
        rp = ResourceBundle.getBundle("oracle.jbo.dt.installer.ResPanel",
                                      Locale.getDefault());
    }

    /**
     * Returns true in every case; failures inside single entries are printed and do not stop the
     * rest.
     */
    public boolean performTask(Node node, Properties props) {
        _selection =
                XMLUtils.getSelect(node, "default");
        _props = props;

        // Macros are rewritten into the DOM attributes before processing, since each operation
        // reads the attribute values as they stand.
        performFileNameGeneration();

        processChildNodes();

        return true;
    }


    /**
     * Children are handled one at a time in document order, so an entry can rely on files written
     * by an earlier one; text, comment and unknown nodes match no tag and are skipped.
     */
    protected void processChildNodes() {
        if (_selection == null)
            return;
        
        // The h1 markup is stripped by printInstantLog, leaving only the title text in console and
        // log.
        printInstantLog("<h1 class=\"OraHeader\">" + Res.getString(Res.BC4J_INSTALLER) +
                        "</h1>");
        NodeList l = _selection.getChildNodes();

        for (int i = 0; i < l.getLength(); i++) {
            Node node = l.item(i);
            String name = node.getNodeName();

            if (name.equalsIgnoreCase(FILE_NAME_TAG)) {
                runFileOperation(node);
            } else if (name.equalsIgnoreCase(UNZIP_FILE_TAG)) {
                runUnzipFileOperation(node);
            } else if (name.equalsIgnoreCase(CLASSFILE_TAG)) {
                runClassFileOperation(node);
            } else if (name.equalsIgnoreCase(LOG_TAG)) {
                runLogTag(node);
            } else if (name.equalsIgnoreCase(COMMAND_TAG)) {
                runCommandOperation(node);
            }
        }
    }

    /**
     * The element's first child text is a key into the ResPanel bundle; an empty element logs
     * nothing, and a missing key prints the stack trace and logs the text itself.
     */
    protected void runLogTag(Node node) {
        String value;
        String out;

        if (node.getFirstChild() == null)
            return;

        value = node.getFirstChild().getNodeValue();

        out = "";

        try {
            out = rp.getString(value);
        } catch (Exception e) {
            e.printStackTrace();
            out = value;
        }

        printInstantLog(out + "\n");
    }


    /**
     * Both in and out attributes must be present. Messages appear only when log is absent or
     * equals "true" in any case.
     */
    protected void runUnzipFileOperation(Node node) {
        String inName =
            node.getAttributes().getNamedItem(FILE_NAME_ATTR_IN_FILE).getNodeValue();
        String outName =
            node.getAttributes().getNamedItem(FILE_NAME_ATTR_OUT_FILE).getNodeValue();
        String flag = "true";
        
        if (node.getAttributes().getNamedItem(FILE_ATTR_LOG) != null)
            flag = node.getAttributes().getNamedItem(FILE_ATTR_LOG).getNodeValue();
        
        // The source is resolved as a file URL and the target as a directory URL.
        URL in = URLFactory.newFileURL(inName);
        URL out = URLFactory.newDirURL(outName);

            try {
                // A missing archive is reported, if logging is on, and skipped without touching
                // the target.
                if (!URLFileSystem.exists(in)) {
                    if ( flag.equalsIgnoreCase("true") )
                        printInstantLog(LSTRONG + Res.getString(Res.FILENOTFOUND) + RSTRONG +
                                        inName);
                    return;
                }

                String inFileName =
                        URLFileSystem.getPlatformPathName(in);
                String outFileName =
                        URLFileSystem.getPlatformPathName(out);

                // Archive expansion works on platform path names; any exception here is printed
                // and the install moves on to the next entry.
                CommonServices.expandArchive(inFileName, outFileName);
                if (flag.equalsIgnoreCase("true")) 
                    printInstantLog(LSTRONG + Res.getString(Res.UNZIPPED) + RSTRONG +
                                    inFileName + LSTRONG + Res.getString(Res.TODIR) +
                                    RSTRONG + outFileName);
            } catch (Exception e) {
                e.printStackTrace();
              }
    }


    /**
     * Dispatches on the InstallOption property: INSTALL backs up and copies, UNINSTALL deletes the
     * target, RESTORE copies the backup back; any other value, or none, does nothing. The in and
     * out attributes are read first and are required in every mode.
     */
    protected void runFileOperation(Node node) {
        String bc4jVersion = _props.getProperty("BC4JVersion");
        String installOption =
            _props.getProperty("InstallOption");
        
        String inFileName =
            node.getAttributes().getNamedItem(FILE_NAME_ATTR_IN_FILE).getNodeValue();
        String outFileName =
            node.getAttributes().getNamedItem(FILE_NAME_ATTR_OUT_FILE).getNodeValue();
        URL in = URLFactory.newFileURL(inFileName);
        URL out = URLFactory.newFileURL(outFileName);

        // Display names for log messages, taken from the URL file parts and passed through
        // convertFileName.
        String simpleInName = convertFileName(in.getFile());
        String simpleOutName = convertFileName(out.getFile());

        // Existence is sampled once, before any backup or delete, and this value drives the later
        // overwrite check.
        boolean outNameExists = URLFileSystem.exists(out);
        boolean doOverwrite = true;
        String flag = "true";
        
        String backupFlag = "true";

        if (node.getAttributes().getNamedItem(FILE_ATTR_LOG) != null)
            flag = node.getAttributes().getNamedItem(FILE_ATTR_LOG).getNodeValue();
        
        if ("INSTALL".equalsIgnoreCase(installOption)) {
                
            if (node.getAttributes().getNamedItem(BACKUP_ATTR_TAG) != null )
                    backupFlag = node.getAttributes().getNamedItem(BACKUP_ATTR_TAG).getNodeValue();
            
            try {
                // In INSTALL, a backup attribute other than exactly "true" skips the entry
                // entirely, so neither a backup nor a copy is made.
                if (!backupFlag.equals("true"))
                    return;
                
                // Without an overwrite attribute, doOverwrite stays true.
                if (node.getAttributes().getNamedItem(OVERWRITE) != null) 
                    doOverwrite =
                            Boolean.valueOf(node.getAttributes().getNamedItem(OVERWRITE).getNodeValue()).booleanValue();
                        
                // Backups are made only when BC4JVersion is set, as run does from the installed
                // jar; the existing target is copied into the DesHome/BC4JAR.<version> tree named
                // by generateBackupFileName.
                if (bc4jVersion != null) {
                    
                    if (outNameExists) {
                        String backupFileName =
                                generateBackupFileName(simpleOutName, bc4jVersion);
                        URL backupFile = URLFactory.newFileURL(backupFileName);
                        String simpleBackupFileName =
                                convertFileName(backupFileName);
    
                        URLFileSystem.copy(out, backupFile);
                  
                        // With overwrite on, the old target is deleted after archiving; if that
                        // delete fails, the archive is still logged but the new file is not
                        // copied.
                        if ( doOverwrite  && !URLFileSystem.delete(out)) {
                            if (flag.equalsIgnoreCase("true"))
                                printInstantLog(LSTRONG + Res.getString(Res.ARCHIVED) +
                                                RSTRONG + simpleOutName + LSTRONG +
                                                Res.getString(Res.TO) + RSTRONG +
                                                simpleBackupFileName);
                            return;
                        }
                        if (flag.equalsIgnoreCase("true"))
                            printInstantLog(LSTRONG + Res.getString(Res.ARCHIVED) +
                                            RSTRONG + simpleOutName + LSTRONG +
                                            Res.getString(Res.TO) + RSTRONG +
                                            simpleBackupFileName);
                    }
                }

                // A missing source ends the entry silently, after any backup already made.
                if (!URLFileSystem.exists(in))
                    return;

                //do overwrite check
                if (outNameExists && 
                    node.getAttributes().getNamedItem(OVERWRITE) != null && !doOverwrite)
                  return;
                
                // Reached when the target was absent, or overwrite is on or unset; for example
                // overwrite="false" with an existing target keeps the old file, with a backup copy
                // when BC4JVersion is set.
                URLFileSystem.copy(in, out);                
                if (flag.equalsIgnoreCase("true"))
                    printInstantLog(LSTRONG + Res.getString(Res.COPIED) + RSTRONG +
                                    simpleInName + LSTRONG +
                                    Res.getString(Res.TO) + RSTRONG +
                                    simpleOutName);
            } catch (Exception e) {
                // Exceptions from copy, delete or backup stop this entry only; they are printed
                // and processing continues.
                e.printStackTrace();
            }
        } else if ("UNINSTALL".equalsIgnoreCase(installOption)) {
            try {
                
                // An uninstall attribute that is present but not "true" keeps the file on
                // uninstall.
                if ( node.getAttributes().getNamedItem(UNINSTALL) != null &&
                     !Boolean.valueOf(node.getAttributes().getNamedItem(UNINSTALL).getNodeValue()).booleanValue())
                    return;
                
                if (node.getAttributes().getNamedItem(OVERWRITE) != null) 
                    doOverwrite =
                            Boolean.valueOf(node.getAttributes().getNamedItem(OVERWRITE).getNodeValue()).booleanValue();
                
                // Entries with overwrite false are never deleted, and the message appears only
                // when the delete succeeded and logging is on.
                if (doOverwrite && URLFileSystem.delete(out)) {
                    if (flag.equalsIgnoreCase("true"))
                        printInstantLog(LSTRONG + Res.getString(Res.DELETED) + RSTRONG +
                                    simpleOutName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("RESTORE".equalsIgnoreCase(installOption)) {
            // In RESTORE the backup attribute is compared ignoring case, and any other value skips
            // the entry.
            if ( node.getAttributes().getNamedItem(BACKUP_ATTR_TAG) != null )
                    backupFlag = node.getAttributes().getNamedItem(BACKUP_ATTR_TAG).getNodeValue();
            
            if ( !backupFlag.equalsIgnoreCase("true"))
                return;
            
            // The backup folder version comes from RES_VERSION here, not from BC4JVersion.
            String bc4j = _props.getProperty("RES_VERSION");

            try {
                String backupFileName =
                        generateBackupFileName(simpleOutName, bc4j);
                URL backupFile = URLFactory.newFileURL(backupFileName);

                // The restore message is printed regardless of the log attribute, and the backup
                // file is deleted after it is copied back.
                if (URLFileSystem.exists(backupFile)) {
                    URLFileSystem.copy(backupFile, out);

                    String simpleBackupFileName =
                            convertFileName(backupFileName);

                    printInstantLog(LSTRONG + Res.getString(Res.RESTORED) + RSTRONG +
                              simpleBackupFileName + LSTRONG +
                              Res.getString(Res.TO) + RSTRONG + simpleOutName);

                    URLFileSystem.delete(backupFile);
                }

                // For the entry marked last, the whole BC4JAR.<version> folder under DesHome is
                // removed, whether or not this entry had a backup.
                if (node.getAttributes().getNamedItem(FILE_LAST_ATTR) != null)
                    removeDirectory(simpleOutName, bc4j);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Receives the entry and the shared properties so the command can read its own attributes; its
     * in, out and home attributes were macro-expanded beforehand, its class attribute was not, and
     * class must be present.
     */
    protected void runCommandOperation(Node node) {
        String target;

        target =
                node.getAttributes().getNamedItem(CLASS_NAME).getNodeValue();

        CommandBase instance;

        try {
            // The class attribute names a class with a public no-argument constructor that extends
            // CommandBase. Any failure in loading, init or invoke is printed, and the install goes
            // on.
            instance = (CommandBase)JBOClass.forName(target).newInstance();

            instance.init(node, _props);
            instance.invoke();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * INSTALL reads the in attribute as a classpath resource and writes a macro-expanded copy to
     * out; UNINSTALL deletes out. Other InstallOption values do nothing.
     */
    protected void runClassFileOperation(Node node) {
        String inName =
            node.getAttributes().getNamedItem(FILE_NAME_ATTR_IN_FILE).getNodeValue();
        String outName =
            node.getAttributes().getNamedItem(FILE_NAME_ATTR_OUT_FILE).getNodeValue();
        URL out = URLFactory.newFileURL(outName);
        InputStream is = null;
        FileWriter writer = null;

        String installOption =
            _props.getProperty("InstallOption");
        String flag = "true";
        
        if (node.getAttributes().getNamedItem(FILE_ATTR_LOG) != null)
            flag = node.getAttributes().getNamedItem(FILE_ATTR_LOG).getNodeValue();

        if ("INSTALL".equalsIgnoreCase(installOption)) {
            try {
                is = JBOClass.getResourceAsStream(inName);

                if (is == null) {
                    if ( flag.equalsIgnoreCase("true"))
                        printInstantLog(LSTRONG + Res.getString(Res.FILENOTFOUND) + RSTRONG
                                    + inName);
                    return;
                }

                // FileWriter uses the platform default encoding and replaces any existing file at
                // out.
                writer = new FileWriter(outName);

                // WL_REL_HOME is computed with URLFileSystem.toRelativeSpec from the DesHome URL
                // and UserHome plus "/.", switched to backslashes on backslash platforms, and
                // stored before any line is expanded so templates can use {%WL_REL_HOME%}.
                String desHome = _props.getProperty("DesHome");
                String oc4jHomePath = _props.getProperty("UserHome") + "/.";
                URL desHomeUrl =
                    URLFactory.newURL(desHome);
                URL oc4jHomeUrl =
                    URLFactory.newURL(oc4jHomePath);
                String wlPath = URLFileSystem.toRelativeSpec(desHomeUrl,
                                                             oc4jHomeUrl);
                if (System.getProperty("file.separator").equals("\\"))
                    wlPath = wlPath.replace('/','\\');

                _props.put("WL_REL_HOME", wlPath);
                // Input is read one byte at a time and each byte becomes a char, so bytes above
                // 127 map to the matching Latin-1 characters. A chunk ends after each carriage
                // return, which is kept, so "a\r\nb" is written as "a\r" then "\nb". A macro is
                // expanded only when it lies inside one chunk.
                while (true) {
                    String line = "";
                    boolean done = false;

                    while (true) {
                        int ch = is.read();

                        if (ch == -1) {
                            done = true;
                            break;
                        }

                        line += (char)ch;

                        if (ch == '\r')
                            break;
                    }

                    writer.write(evaluateFileNameMacro(line));

                    // The last chunk, possibly empty, is still expanded and written before the
                    // loop ends.
                    if (done)
                        break;
                }
                // Closing here flushes the writer before the success message; the finally block
                // closes again for the exception path, and errors from that second close are
                // ignored.
                is.close();
                writer.close();
                if (flag.equalsIgnoreCase("true"))
                    printInstantLog(LSTRONG + Res.getString(Res.CREATED) + RSTRONG +
                                outName);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (writer != null) {
                        writer.close();
                    }
                } catch (Exception e) {
                }
            }
        } else if ("UNINSTALL".equalsIgnoreCase(installOption)) {
            // Logged only when the delete succeeded and the log attribute allows it.
            if (URLFileSystem.delete(out)) {
                if ( flag.equalsIgnoreCase("true"))
                    printInstantLog(LSTRONG + Res.getString(Res.DELETED) + 
                          RSTRONG + outName);
                
            }
        }

    }


    /**
     * For every element that XMLUtils.getTagsByNodeName returns for tagName under _selection, each
     * of the in, out and home values that is present is expanded and written back, so later reads
     * see concrete paths.
     */
    protected void generateFileNameForTag(String tagName) {
        Node nodes[] = XMLUtils.getTagsByNodeName(_selection, tagName);
        String propertyName[] =
        { FILE_NAME_ATTR_IN_FILE, FILE_NAME_ATTR_OUT_FILE, OC4J_HOME };

        if (nodes != null) {
            for (int i = 0; i < nodes.length; i++) {
                for (int j = 0; j < propertyName.length; j++) {
                    String value =
                            XMLUtils.getPropertyValue(nodes[i], propertyName[j]);

                    if (value != null) {
                        value = evaluateFileNameMacro(value);

                        XMLUtils.setPropertyValue(nodes[i], propertyName[j],
                                                  value);
                    }
                }
            }
        }
    }


    /**
     * Runs the expansion for each of the four path-bearing entry types; AddToLog entries are not
     * expanded.
     */
    protected void performFileNameGeneration() {
        if (_selection == null)
            return;

        generateFileNameForTag(FILE_NAME_TAG);
        generateFileNameForTag(UNZIP_FILE_TAG);
        generateFileNameForTag(CLASSFILE_TAG);
        generateFileNameForTag(COMMAND_TAG);
    }


    /**
     * Replaces each {%name%} with the value of install property name, left to right, until no "{%"
     * remains or none is followed by "%}". With DesHome=d:/oc4j903, "{%DesHome%}/lib" becomes
     * "d:/oc4j903/lib". An unset property is concatenated as the text "null". A substituted value
     * that itself contains a macro is expanded on the next pass.
     */
    protected String evaluateFileNameMacro(String val) {
        int openIndex = val.indexOf("{%");

        while (openIndex != -1) {
            int closeIndex = val.indexOf("%}", openIndex);

            // The closing "%}" is searched from the opening; if none follows, the loop stops and
            // this and any later "{%" stay as written.
            if (closeIndex == -1)
                break;

            String beginStr = val.substring(0, openIndex);
            String replaceStr;
            // For "{%DesHome%}/lib", openIndex is 0, closeIndex is 9, the name is "DesHome" and
            // the rest after the macro is "/lib".
            String installProp = val.substring(openIndex + 2, closeIndex);

            replaceStr = _props.getProperty(installProp);

            val = beginStr + replaceStr + val.substring(closeIndex + 2);

            openIndex = val.indexOf("{%");
        }

        return val;
    }


    /**
     * Maps a file under DesHome into DesHome/BC4JAR.<bc4j>. With DesHome "d:/oc4j903", bc4j
     * "9.0.5.12.14" and a '/' separator, "d:/oc4j903/lib/x.jar" gives
     * "d:/oc4j903/BC4JAR.9.0.5.12.14//lib/x.jar", the doubled slash coming from the kept '/' of
     * the remainder. A name that does not contain DesHome is returned unchanged.
     */
    protected String generateBackupFileName(String fileName, String bc4j) {
        String destinationHome =
            _props.getProperty("DesHome");
        int destinationHomeLength = destinationHome.length();
        String _destinationHome = convertFileName(destinationHome);
        int index = fileName.indexOf(_destinationHome);
        if (index != -1)
            fileName =
                    _destinationHome + "/" + "BC4JAR." + bc4j + "/" +
                    fileName.substring(index + destinationHomeLength);
        return fileName;
    }


    /**
     * The fileName only decides whether anything is removed: when it contains DesHome, compared
     * with forward slashes, the whole DesHome/BC4JAR.<bc4j> tree is deleted through
     * InstallerUtil.deleteAll.
     */
    protected void removeDirectory(String fileName, String bc4j) {
        String destinationHome =
            _props.getProperty("DesHome");

        int destinationHomeLength = destinationHome.length();
        String _destinationHome = destinationHome.replace('\\', '/');
        String _fileName = fileName.replace('\\', '/');
        int index = _fileName.indexOf(_destinationHome);
        if (index != -1) {
            String backupPathName = _destinationHome + "/" + "BC4JAR." + bc4j;
            InstallerUtil.deleteAll(new File(backupPathName));
        }
    }

    /**
     * Collapses each "//" to "/" and drops a leading "//" outright; then, on a backslash platform,
     * turns slashes into backslashes and removes one leading backslash. So "a//b//c" becomes
     * "a/b/c" before that step, and on Windows "/d:/oc4j903/lib" becomes "d:\oc4j903\lib".
     */
    public static String convertFileName(String name) {
        String converted = "";

        while (true) {
            int index = name.indexOf("//");

            if (index == -1)
                break;

            if (index != 0)
                converted += name.substring(0, index) + "/";

            name = name.substring(index + 2);
        }

        converted += name;

        if (ps.equals("\\")) {
            converted = converted.replace('/', '\\');
            if (converted.charAt(0) == '\\')
                converted = converted.substring(1);
        }
        return converted;
    }


    /**
     * Removes tags before both outputs; for example "<strong> Copied </strong> a.jar" is printed
     * as " Copied  a.jar".
     */
    public void printInstantLog(String message) {

        if ( !silent )
            System.out.println(removeArrow(message));
        this._log.println(removeArrow(message));
    }

    /**
     * Prefixes the level in brackets and keeps any markup; level 2 and "done" give "[2]done".
     */
    public void printInstantLog(String message, int errorLevel) {
        if ( !silent )
            System.out.println("[" + errorLevel + "]" + message );
        this._log.println("[" + errorLevel + "]" + message );
    }


    /**
     * Drops each '<' up to and including the next '>'. An unmatched '<' is dropped while the text
     * after it is kept, so "a < b" becomes "a  b".
     */
    private String removeArrow(String str) {
        int openIndex = 0;
        String newStr = "";

        while (true) {
            openIndex = str.indexOf('<');
            if (openIndex == -1) {
                newStr += str;
                break;
            }
            newStr += str.substring(0, openIndex);
            str = str.substring(openIndex+1);
            
            int closeIndex = str.indexOf('>');
            if ( closeIndex == -1 ) {
                newStr += str;
                break;
            } else {
                str = str.substring(closeIndex+1);
            }
        }
        return newStr;
    }


    /**
     * Parses without validation and returns the first wizdata element under the first WizardTask,
     * at any depth below the root, whose class attribute names
     * oracle.jbo.dt.installer.FileCopyTask ignoring case. It returns null when there is no such
     * task, no root, or an I/O or SAX error, and a given stream is closed in the finally block.
     */
    private Node parse(InputStream is) {
        try {
            DOMParser parser = JboXMLUtil.createDOMParser(false);

            parser.setValidationMode(0);
            parser.parse(is);

            XMLDocument doc = parser.getDocument();

            if (doc != null) {
                XMLElement e = (XMLElement)doc.getDocumentElement();

                if (e != null) {
                    NodeList tasks = e.getElementsByTagName("WizardTask");
                    int size = tasks.getLength();

                    for (int i = 0; i < size; i++) {
                        Element task = (Element)tasks.item(i);

                        if (task.getAttribute("class").equalsIgnoreCase("oracle.jbo.dt.installer.FileCopyTask")) {
                            return task.getElementsByTagName("wizdata").item(0);
                        }
                    }

                    return null;
                }

            }

        } catch (IOException ie) {
            ie.printStackTrace();
        } catch (SAXException se) {
            se.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (Exception e) {
            }
        }

        return null;
    }

    // Test using IAS installer
    public void test() {
        // Fixed properties run the INSTALL path of the AS script; because BC4JVersion is set,
        // existing targets are backed up first.
        Properties props = new Properties();

        props.setProperty("OracleHome", "n:/");
        props.setProperty("DesHome", "d:/oc4j903");
        props.setProperty("BC4JVersion", "9.0.5.12.14");
        props.setProperty("InstallOption", "INSTALL");

        performTask(parse(JBOClass.getResourceAsStream("/oracle/jbo/dt/installer/ias/ias.xml")),
                    props);
    }
    
    public void comandUI() {
        
    }

    /**
     * The type property is required and is matched ignoring case against the constants below; it
     * selects the script resource, the jar whose version is read, and the log file base name under
     * OracleHome.
     */
    public void run( Properties props ) {
        String iasXml = "/oracle/jbo/dt/installer/ias/ias.xml";
        String oc4jXml = "/oracle/jbo/dt/installer/extoc4j/extoc4j.xml";
        String tomcatXml = "/oracle/jbo/dt/installer/tomcat/Tomcat41.xml";
        String weblogicXml = "/oracle/jbo/dt/installer/weblogic/weblogic70.xml";
        String jbossXml = "/oracle/jbo/dt/installer/jboss/jboss.xml";

        String xmlFileName;
        String jarFileName;
        String logFileName  = null;    
        String desHome      = props.getProperty("DesHome");
        String oracleHome   = props.getProperty("OracleHome");
        String oracleHomePath = oracleHome + File.separator;

        String type = props.getProperty("type");
        String installOption = props.getProperty("InstallOption");
        // The version banner goes to the console even in silent mode.
        if ( installOption != null && installOption.equalsIgnoreCase("install") ) 
             System.out.println(Res.format(Res.INSTALL_VERSION, Version.getAsString()));

        if ( props.getProperty("silent") != null )
            this.silent = Boolean.valueOf(props.getProperty("silent")).booleanValue(); 

        if ( type.equalsIgnoreCase(OC4J) ) {
            xmlFileName = oc4jXml;
            jarFileName = desHome + "/BC4J/lib/bc4jmt.jar";
            logFileName = oracleHomePath + "oc4j";
        } else if (type.equalsIgnoreCase(IAS) ) {
            if ( installOption != null && installOption.equalsIgnoreCase("uninstall") ) {
                System.out.println(Res.getString(Res.UNINSTALL_NOTSUPPORTED));
                System.exit(1);
            }
            xmlFileName = iasXml;
            jarFileName = desHome + "/BC4J/lib/bc4jmt.jar";
            logFileName = oracleHomePath + "as";
        } else if ( type.equalsIgnoreCase(TOMCAT) ) {
            xmlFileName = tomcatXml;
            jarFileName = desHome + "/common/lib/bc4jmt.jar";
            logFileName = oracleHomePath + "tomcat";
        } else if ( type.equalsIgnoreCase(JBOSS)) {
            xmlFileName = jbossXml;
            jarFileName = desHome + "/server/default/lib/bc4jmt.jar";
            logFileName = oracleHomePath + "jboss";
        } else if ( type.equalsIgnoreCase(WEBLOGIC) ) {
            xmlFileName = weblogicXml;
            jarFileName = desHome + "/ADF/lib/bc4jmt.jar";
            logFileName = oracleHomePath + "weblogic";
        } else {
            System.out.println("Can't run this type: " + type );     
            return;
        }

        Node node = parse(JBOClass.getResourceAsStream(xmlFileName));
        // A version read from the installed jar replaces any BC4JVersion in the properties, which
        // turns on backups; when none is found, the given value, if any, stays.
        String bc4jVersion = InstallerUtil.getBC4JVersion(jarFileName);

        if ( bc4jVersion != null )
            props.setProperty("BC4JVersion", bc4jVersion);
        
        try {
            // For example, OracleHome "/opt/oh" and type TOMCAT on a '/' platform give the log
            // "/opt/oh/tomcat.html"; a failure to start it is printed and the install still runs.
            this._log.startLogExternal(logFileName+".html");
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        System.out.println(Res.format(Res.INSTALLER_LOG_FILE, logFileName + ".html"));

        performTask(node, props);
    }

    /**
     * Values of the type property; IAS is matched by the text AS.
     */
    public static String OC4J = "OC4J";
    public static String IAS = "AS";
    public static String TOMCAT = "TOMCAT";
    public static String JBOSS = "JBOSS";
    public static String WEBLOGIC = "WEBLOGIC";

    /**
     * The single argument is either -version or the path of a properties file that is handed to
     * run.
     */
    public static void main(String args[]) {
        // The instance, and so the message bundle, is created before the arguments are checked.
        ExecuteInstaller executor = new ExecuteInstaller();
        
        if ( args == null || args.length < 1 ) {
            System.out.println(Res.getString(Res.PROPERTIES_FILE_REQD));
            System.exit(1);
        }
        
        if ( args[0].equalsIgnoreCase("-version") ) {
            System.out.println(Res.format(Res.INSTALL_VERSION, Version.getAsString()));
            System.exit(0);
        }
        
        Properties props = new Properties();
        try {
            FileInputStream in = new FileInputStream(args[0]);
            props.load(in); 
            in.close();
        } catch (Exception e) {
            System.out.println(Res.getString(Res.PROPERTIES_FILE_NOT_LOADED));
            System.exit(1);
        }

        executor.run(props);
        // The log is ended after run returns, also when run stopped early for an unknown type.
        executor._log.endLog(); 
       
    }
}
