/*
 * Carries out the installer wizard's file steps, which are the child tags of the "default" select
 * in the data section. performTask first expands {%name%} macros in the in, out and home
 * attributes of the file, unzip, classfile and RunCommand tags, and writes the results back into
 * the DOM. It then stores its arguments and starts the wait dialog, and run() dispatches each tag
 * in document order to its handler. The InstallOption value in the shared WizardState decides
 * whether a file tag installs with a backup, uninstalls, or restores from the backup. Progress
 * goes both to the HTML WizardLog and to the wait dialog text.
 */
package oracle.jbo.dt.installer;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jbo.dt.installer.URLFactory;
import oracle.jbo.dt.installer.URLFileSystem;

import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.common.CommonServices;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileCopyTask extends DtuLongOpThread implements WizardTask {

  /**
   * Separator of the running platform; convertFileName turns slashes into backslashes only when
   * this is a single backslash.
   */
  private static String fileSeparator = System.getProperty("file.separator");
  
  protected static final String FILE_NAME_TAG = "file";

  protected static final String CLASSFILE_TAG = "classfile";
  protected static final String UNZIP_FILE_TAG = "unzip";
  protected static final String LOG_TAG = "AddToLog";
  protected static final String COMMAND_TAG = "RunCommand";
  protected static final String BACKUP_ATTR_TAG = "backup";
  protected static final String OVERWRITE = "overwrite";
  protected static final String UNINSTALL = "uninstall";
  protected static final String FILE_NAME_ATTR_IN_FILE = "in";
  protected static final String FILE_NAME_ATTR_OUT_FILE = "out";
  protected static final String FILE_ATTR_LOG = "log";
  protected static final String FILE_LAST_ATTR = "last";
  protected static final String OC4J_HOME = "home";
  protected static final String CLASS_NAME = "class";
  protected static final boolean promptAgain = true;
  protected static final boolean copyAll = false;

  /**
   * Bold markers around the action words of log lines, because the WizardLog is written as HTML.
   */
  protected static final String LSTRONG = "<strong> ";
  protected static final String RSTRONG = " </strong> ";

  WizardContext _wizContext;
  Node _configSection;
  Node _dataSection;

  WizardUserSelection _selection;
  Hashtable _metadata;  


  /**
   * Static, yet loaded again for the default locale each time the constructor runs; runLogTag
   * looks up AddToLog keys in it.
   */
  private static ResourceBundle panelBundle;


  public FileCopyTask() {
    panelBundle = ResourceBundle.getBundle("oracle.jbo.dt.installer.ResPanel", Locale.getDefault());
  }



  public void reset()
  {
  }

  /**
   * Must be called before performTask, since macro expansion and every handler read the data
   * section and the WizardState through these fields.
   */
  public void init(WizardContext wizContext,Node configSection,Node dataSection)
  {
    _wizContext = wizContext;
    _configSection = configSection;
    _dataSection = dataSection;
  }
  
  /**
   * Always returns true, so a failed step shows only in the log and in printed stack traces.
   */
  public boolean performTask(WizardUserSelection selection,Hashtable metadata)
  {   
    // All the parameters are made into their actual values first before working on
    // the file copies.
    performFileNameGeneration(selection, metadata);
    // run() takes its arguments from these fields, so they are set before the wait dialog is
    // started.
    _selection = selection;
    _metadata = metadata;
    
    runWithWaitDialog(null, Res.getString(Res.BC4J_INSTALLER), null, true, false);
    
    return true;
  }

  /**
   * An exception thrown from tag processing is printed and skips the remaining tags; the finally
   * block removes the wait dialog whether the steps succeed or fail.
   */
  public void run()
  {
      try
      {
          processChildNodes(_selection, _metadata);
      }
      catch(Exception e)
      {
          e.printStackTrace();
      }
      finally
      {
          removeWaitDialog();
      }
  }


  /**
   * Text nodes, comments and unknown tag names match no branch and are skipped. Only a false
   * result from a file tag stops the run, and runFileOperation returns false only when log is
   * non-null, so the failure header is printed to an existing log. Unzip, classfile, log and
   * command steps cannot stop the run.
   */
  protected void processChildNodes(WizardUserSelection selection,Hashtable metadata) {
    Node select = XMLUtils.getSelect(_dataSection,"default");
    InstallerLog log = 
      (InstallerLog)((BaseWizardState)_wizContext.getProperty("WizardState")).getValue("WizardLog");
    // With no default select nothing is logged, not even the header.
    if (select == null) {
      return;
    }

    if(log != null)
      log.print("<h1 class=\"OraHeader\">"+Res.getString(Res.BC4J_INSTALLER)+"</h1>");

    NodeList tagList = select.getChildNodes();
    for (int i = 0; i < tagList.getLength(); i++) {
      Node tagNode  = tagList.item(i);
      String nodeName = tagNode.getNodeName();

      if (nodeName.equalsIgnoreCase(FILE_NAME_TAG)) {
        if(!runFileOperation(log,  tagNode)) {
          log.print("<h1 class=\"OraHeader\">"+Res.getString(Res.FAILURE_INFO)+"</h1>");
          return;
        }
      }
      else if (nodeName.equalsIgnoreCase(UNZIP_FILE_TAG)) {
        runUnzipFileOperation(log, tagNode);
      }
      else if (nodeName.equalsIgnoreCase(CLASSFILE_TAG)) {
        runClassFileOperation(log, tagNode);
      }
      else if (nodeName.equalsIgnoreCase(LOG_TAG)) {
        runLogTag(log, tagNode);
      }
      else if (nodeName.equalsIgnoreCase(COMMAND_TAG)) {
        runCommandOperation(log, tagNode);
      }
    }

    if(log != null)
      log.print("<h1 class=\"OraHeader\">"+Res.getString(Res.SUCCESS_INFO)+"</h1>");
  }

  /**
   * Logs the ResPanel text for the key held in the tag's first child. An unknown key prints a
   * stack trace, and the key itself is logged instead; a tag with no child logs nothing.
   */
  protected void runLogTag(InstallerLog log, Node tagNode) {
    // Get the value tag
    if (tagNode.getFirstChild() == null) {
      return;
    }

    String key = tagNode.getFirstChild().getNodeValue();
    String logStr = "";

    try {
      logStr = panelBundle.getString(key);
    }
    catch(Exception e) {
      e.printStackTrace();
      logStr = key;
    }
    log.print(""+logStr+"\n");
  }
  
  /**
   * Expands the archive named by in into the directory named by out. Both attributes must be
   * present, log defaults to true, the result is always true, and extraction errors are only
   * printed.
   */
  protected boolean runUnzipFileOperation(InstallerLog log, Node tagNode) {
    String inAttribute = tagNode.getAttributes().getNamedItem(FILE_NAME_ATTR_IN_FILE).getNodeValue();
    String outAttribute = tagNode.getAttributes().getNamedItem(FILE_NAME_ATTR_OUT_FILE).getNodeValue();
    String fileLogAttribute = "true";
    
    if(tagNode.getAttributes().getNamedItem(FILE_ATTR_LOG) != null){
      fileLogAttribute = tagNode.getAttributes().getNamedItem(FILE_ATTR_LOG).getNodeValue();
    }
    
    URL inFile = URLFactory.newFileURL(inAttribute);
    URL outFile = URLFactory.newDirURL(outAttribute);
    
    try{
        // A missing archive is skipped only when a log exists and logging is on; otherwise
        // expansion is attempted, and its failure is caught below.
        if(!URLFileSystem.exists(inFile) && log != null && fileLogAttribute.equalsIgnoreCase("true")){
          return true;
        }
      
      String tempInput = URLFileSystem.getPlatformPathName(inFile);
      String tempOutput = URLFileSystem.getPlatformPathName(outFile);
      
      CommonServices.expandArchive(tempInput, tempOutput);  
    
      if(log != null && fileLogAttribute.equalsIgnoreCase("true")){
          log.println(LSTRONG+Res.getString(Res.UNZIPPED)+RSTRONG+tempInput+LSTRONG+Res.getString(Res.TODIR)+RSTRONG+tempOutput);        
      }        
    }
    catch(Exception e){
      e.printStackTrace();        
    } 
    
    return true;
  }

  /**
   * Run through an <file> tag. The action to perform depends on the InstallOption.
   * If the install option is to Install, then the in file is copied to the out file.
   * If the option is uninstall, then the out file is deleted if there are no problems
   * in doing so.
   * @param log               The WIZARD log file
   * @param tagNode           The file tag.
   * @return             Operation performed successfully.
   */
  protected boolean runFileOperation(InstallerLog log,  Node tagNode) {

    // InstallOption picks the branch below; any value other than INSTALL, UNINSTALL or RESTORE
    // does nothing and returns true.
    BaseWizardState state = (BaseWizardState) _wizContext.getProperty("WizardState");

    String action = (String)state.getValue("InstallOption");
    String bc4jVersion = (String)state.getValue("BC4JVersion");
    
    String inAttribute = tagNode.getAttributes().getNamedItem(FILE_NAME_ATTR_IN_FILE).getNodeValue();
    String outAttribute = tagNode.getAttributes().getNamedItem(FILE_NAME_ATTR_OUT_FILE).getNodeValue();
    URL inFile = URLFactory.newFileURL(inAttribute);
    URL outFile = URLFactory.newFileURL(outAttribute);
    String inFileName = convertFileName(inFile.getFile());
    String outFileName = convertFileName(outFile.getFile());
    // Checked once, before any backup or delete, so the later tests still see whether the out file
    // existed at the start.
    boolean fileExists =  URLFileSystem.exists(outFile);
    // An out file with no overwrite attribute is replaced.
    boolean doOverwrite = true;
 
    // should copying of file be logged ?
    String fileLogAttribute = "true";
    if(tagNode.getAttributes().getNamedItem(FILE_ATTR_LOG) != null){
      fileLogAttribute = tagNode.getAttributes().getNamedItem(FILE_ATTR_LOG).getNodeValue();
    }
    
    // When the attribute is absent, backup counts as true for both INSTALL and RESTORE.
    String backup = "true";
  
    if("INSTALL".equals(action)) {
      // the backup attribute decides whether an existing out file is backed up
      // before it is replaced.
      if(tagNode.getAttributes().getNamedItem(BACKUP_ATTR_TAG) != null){
         backup = tagNode.getAttributes().getNamedItem(BACKUP_ATTR_TAG).getNodeValue();
      }
      try {
        // Backups need a BC4JVersion in the wizard state, which names the BC4JAR directory.
        // Without it, an existing file is replaced or kept according to the overwrite attribute
        // alone.
        if(backup.equals("true") && bc4jVersion != null){
          // If the out file already exists, back up the older one first.
          if(tagNode.getAttributes().getNamedItem(OVERWRITE) != null){
            doOverwrite = (Boolean.valueOf(tagNode.getAttributes().getNamedItem(OVERWRITE).getNodeValue())).booleanValue();
          }
          
          if(fileExists){
            String newOutFileName = generateBackupFileName(outFileName, bc4jVersion);
            URL newOutFile = URLFactory.newFileURL(newOutFileName);
            String newoutFileNameDisplay = convertFileName(newOutFileName);

            // if there is a older version of the file copy it to some other file
            // new file should have some BC4J version information
            // Delete the older file.
            URLFileSystem.copy(outFile, newOutFile);
            
            // The existing file is always copied to the backup, but it is deleted only when
            // overwrite allows. A failed delete stops the whole run with false when logging is on,
            // and is passed over with true otherwise.
            if(doOverwrite && URLFileSystem.delete(outFile)== false)
            {
              if(log != null && fileLogAttribute.equalsIgnoreCase("true")){
                    log.println("Can not "+LSTRONG+Res.getString(Res.ARCHIVED)+RSTRONG+outFileName+LSTRONG+Res.getString(Res.TO)+RSTRONG+newoutFileNameDisplay);
                    return false;
              }
              else{
                 return true;
              }
            }
            if((log != null) && fileLogAttribute.equalsIgnoreCase("true")){
                    log.println(LSTRONG+Res.getString(Res.ARCHIVED)+RSTRONG+outFileName+LSTRONG+Res.getString(Res.TO)+RSTRONG+newoutFileNameDisplay);                
            }
            
              printInstantLog ("Archived "+outFileName,0);
              printInstantLog (" to "+newoutFileNameDisplay,1);
          } 
        } 
        
        // A missing source is skipped without error, after any backup above has already been made.
        if(!URLFileSystem.exists(inFile)){
          if(log != null && fileLogAttribute.equalsIgnoreCase("true")){
          }
          return true;
        }

        // Example: the out file exists and overwrite is "false", so the backup copy was made above
        // but nothing was deleted; the step returns here and the original file stays in place.
        if(fileExists == true)
        { 
          if(tagNode.getAttributes().getNamedItem(OVERWRITE) != null){
             doOverwrite = (Boolean.valueOf(tagNode.getAttributes().getNamedItem(OVERWRITE).getNodeValue())).booleanValue();
          }
          if(doOverwrite==false)
          {
            return true;
          }
        }
        
        // Copy the files to the destination directories.
        URLFileSystem.copy(inFile, outFile);
        if((log != null) &&  fileLogAttribute.equalsIgnoreCase("true")){
              log.println(LSTRONG+Res.getString(Res.COPIED)+RSTRONG+inFileName+LSTRONG+Res.getString(Res.TO)+RSTRONG+outFileName);
        }

          printInstantLog ("Copying "+inFileName,0);
          printInstantLog (" to "+outFileName,1);
      }
      catch(Exception e) {
        e.printStackTrace();
      }      
    } 
    // Delete the file if necessary
    else if("UNINSTALL".equals(action)) {
      // skip files whose uninstall or overwrite attribute is false.
      try {
        // An uninstall attribute of "false" keeps the file; an absent attribute allows the delete.
        if(tagNode.getAttributes().getNamedItem(UNINSTALL) !=null){
          if(!(Boolean.valueOf(tagNode.getAttributes().getNamedItem(UNINSTALL).getNodeValue())).booleanValue()){
              return true;
            }
        } 

        if(tagNode.getAttributes().getNamedItem(OVERWRITE) != null){
           doOverwrite = (Boolean.valueOf(tagNode.getAttributes().getNamedItem(OVERWRITE).getNodeValue())).booleanValue();
        }
        
        if(doOverwrite==false)
        {
          return true;
        }

        // The delete result is not checked, so the Deleted line is logged whether or not a file
        // was removed.
        URLFileSystem.delete(outFile);
        if((log != null) && fileLogAttribute.equalsIgnoreCase("true")){
          log.println(LSTRONG+Res.getString(Res.DELETED)+RSTRONG+outFileName);
        }
        printInstantLog ("Deleting "+outFileName);

      }
      catch(Exception e) {
        e.printStackTrace();
      }      
    }
    else if("RESTORE".equals(action)) {
      // only files that were backed up are restored.
      if(tagNode.getAttributes().getNamedItem(BACKUP_ATTR_TAG) != null){
         backup = tagNode.getAttributes().getNamedItem(BACKUP_ATTR_TAG).getNodeValue();
      }
      
      if(!backup.equals("true")){
          // don't restore any file that a backup wasn't made of.
          return true;
      }
      // RES_VERSION names the backup directory to restore from, mapped by the same
      // generateBackupFileName rule that INSTALL used.
      String bc4jTempDir = (String)state.getValue("RES_VERSION");

      try {
        String newInFileName = generateBackupFileName(outFileName, bc4jTempDir);
        URL newInFile = URLFactory.newFileURL(newInFileName);
  
        // Copies the backup over the out file and then deletes the backup; this log line ignores
        // the log attribute.
        if(URLFileSystem.exists(newInFile)){
          URLFileSystem.copy(newInFile, outFile);
          String newInFileNameDisplay = convertFileName(newInFileName);
          if(log != null){
            log.println(LSTRONG+Res.getString(Res.RESTORED)+RSTRONG+newInFileNameDisplay+LSTRONG+Res.getString(Res.TO)+RSTRONG+outFileName);
          }
          URLFileSystem.delete(newInFile);

          printInstantLog ("Restoring "+newInFileNameDisplay,0);
          printInstantLog ("to "+outFileName,1);
        }

        // A last attribute of any value deletes the whole backup directory after this file's own
        // restore, so later file tags in the same run find no backup left.
        if(tagNode.getAttributes().getNamedItem(FILE_LAST_ATTR) != null){
          removeDirectory(outFileName, bc4jTempDir);
        }
      }
      catch(Exception e) {
        e.printStackTrace();
      }      
    }
    return true;
    
  }

  /**
   * Loads the class named by the class attribute through JBOClass, creates it with its no-argument
   * constructor and runs it as a CommandBase: first init with the log, the tag and the wizard
   * context, then invoke. Any failure, from a missing class to an error in invoke, is dropped
   * without a trace and the run goes on.
   */
  protected void runCommandOperation(InstallerLog log, Node tagNode) {
    String className = tagNode.getAttributes().getNamedItem(CLASS_NAME).getNodeValue();
    CommandBase command = null;
    
    try {
       command = (CommandBase)(JBOClass.forName(className).newInstance());
       command.init(log, tagNode, _wizContext);  
       command.invoke();        
    }
    catch(Exception e) {
    }

    return;
  }

  /**
   * Acts only on INSTALL: it copies the classpath resource named by in to the file named by out
   * and expands every {%name%} macro on the way; other actions do nothing.
   */
  protected void runClassFileOperation(InstallerLog log, Node tagNode)
  {
    String inAttribute = tagNode.getAttributes().getNamedItem(FILE_NAME_ATTR_IN_FILE).getNodeValue();
    String outAttribute = tagNode.getAttributes().getNamedItem(FILE_NAME_ATTR_OUT_FILE).getNodeValue();

    BaseWizardState state = (BaseWizardState)_wizContext.getProperty("WizardState");
    String action = (String) state.getValue("InstallOption");
    URL outFile = URLFactory.newFileURL(outAttribute);

    String fileLogAttribute = "true";
 
    if("INSTALL".equals(action))
    {
      if(tagNode.getAttributes().getNamedItem(FILE_ATTR_LOG) != null)
      {
        fileLogAttribute = tagNode.getAttributes().getNamedItem(FILE_ATTR_LOG).getNodeValue();
      }

      InputStream is = null;

      try
      {
        is = JBOClass.getResourceAsStream(inAttribute);
        if (is == null)
        {
          if (log != null && fileLogAttribute.equalsIgnoreCase("true"))
          {
            log.println("<strong> "+Res.getString(Res.FILENOTFOUND)+" </strong> "+inAttribute);
          }
          return;
        }
        FileWriter fw = new FileWriter(outAttribute);
        while (true)
        {
          // Input is cut into chunks that end at each carriage return or at the end of the stream,
          // and each chunk is expanded on its own, so a macro split by a carriage return stays
          // unexpanded. Each byte becomes one char, so multi-byte characters are not decoded.
          String curLine = "";
          boolean finish = false;
          int curChar;
          // read up to and including the next carriage return
          do
          {
            curChar = is.read();
            if (curChar == -1)
            {
              finish = true;
              break;
            }
            curLine += (char)curChar;
          } while (curChar != 13);

          fw.write(evaluateFileNameMacro(null, curLine, null));
          // The last chunk, which may be empty, was already written above, before both streams are
          // closed and CREATED is logged.
          if (finish == true)
          {
            is.close();
            fw.close();
            if (log != null && fileLogAttribute.equalsIgnoreCase("true"))
            {
              log.println("<strong> "+Res.getString(Res.CREATED)+" </strong> "+outAttribute);
            }
            return;
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        try
        {
          if (is != null)
          {
            is.close();
          }
        }
        catch (Exception e)
        {
        }
      }
    }

  }

  /**
   * Rewrites, in place in the DOM, the in, out and home attributes of each tagName tag that
   * XMLUtils finds under dataSection, leaving absent attributes alone. Because the nodes
   * themselves change, the later handlers read the expanded paths directly.
   */
  protected void generateFileNameForTag(WizardUserSelection selection, Hashtable metadata, Node dataSection, String tagName) {

      Node[] fileNameNodes = XMLUtils.getTagsByNodeName(dataSection, tagName);
      String[] fileNameAttributes = {FILE_NAME_ATTR_IN_FILE, FILE_NAME_ATTR_OUT_FILE, OC4J_HOME};
      
      // Scan the data section for all tags whose node name is tagName.

      if(fileNameNodes != null) {
        // For each node check the in, out and OC4J_HOME attributes.
        for(int i = 0; i < fileNameNodes.length; i++) {
            for(int k = 0; k < fileNameAttributes.length; k++){
              String fileAttribute = XMLUtils.getPropertyValue(fileNameNodes[i], fileNameAttributes[k]);

              if(fileAttribute != null) {
                // replace the macros in the attribute value.
                String newAttribute = evaluateFileNameMacro(selection, fileAttribute,metadata);
                XMLUtils.setPropertyValue(fileNameNodes[i],fileNameAttributes[k],newAttribute);
            }
          }
        }
        return;
      }
      return;
  }

  /**
   * Replaces the {%name%} macros in the file names of the default selection
   * with the matching values of the wizard state.
   */      
  protected void performFileNameGeneration(WizardUserSelection selection, Hashtable metadata) {
    // Uses the same default select as processChildNodes, so the tags expanded here are the ones
    // processed later.
    Node select = XMLUtils.getSelect(_dataSection,"default");
  
    if(select == null) {
      return;
    }
    
    generateFileNameForTag(selection, metadata, select, FILE_NAME_TAG);
    generateFileNameForTag(selection, metadata, select, UNZIP_FILE_TAG);
    generateFileNameForTag(selection, metadata, select, CLASSFILE_TAG);
    generateFileNameForTag(selection, metadata, select, COMMAND_TAG);

    return;
  }

  protected String evaluateFileNameMacro(WizardUserSelection selection, String fileName, Hashtable metadata) {
    // Replace each {%name%} macro with the value of that wizard state property.
    BaseWizardState state = (BaseWizardState)_wizContext.getProperty("WizardState");
    int start = fileName.indexOf("{%");
    while (start != -1)
    {
      // The %} is searched from the start of the string, and each new string is searched again
      // from the start, so an expanded value that contains {% is expanded too. Example:
      // "{%DesHome%}/lib/a.jar" with DesHome "/opt/jd" gives "/opt/jd/lib/a.jar". A property that
      // is not set is inserted as the text "null".
      int end = fileName.indexOf("%}");
      if (end != -1)
      {
         String head = fileName.substring(0,start);
         String tag = fileName.substring(start+2,end);
         String tail = fileName.substring(end+2);
         String value = (String) state.getValue(tag);
         fileName = head + value + tail;
      }
      else
      {
         break;
      }
      start = fileName.indexOf("{%");      
    }
    
    return fileName;
  }

  protected String generateBackupFileName(String fileName, String backupInfo) {

    // Maps a file under the DesHome directory to its place in the
    // BC4JAR.<backupInfo> backup directory.

    String value = (String)((BaseWizardState)_wizContext.getProperty("WizardState")).getValue("DesHome");
    int len = value.length();
    value = convertFileName(value);
    int index = fileName.indexOf(value);

    if (index != -1)
    {
      // Example: DesHome "/opt/jd", fileName "/opt/jd/lib/a.jar" and backupInfo "b" give len 7 and
      // index 0, so the result is "/opt/jd/BC4JAR.b//lib/a.jar", whose double slash
      // convertFileName later collapses. A file outside DesHome is returned unchanged.
      fileName = value + "/" + "BC4JAR." + backupInfo + "/" + fileName.substring(index + len);
    }
    return fileName;
  }


  // deletes the BC4JAR.<version> backup directory under DesHome when the
  // given file lies under DesHome.
  protected void removeDirectory(String fileName, String backupInfo) {
    // Only a file under DesHome triggers deletion of the whole BC4JAR.<backupInfo> directory. Both
    // paths are compared with forward slashes.
    String value = (String)((BaseWizardState)_wizContext.getProperty("WizardState")).getValue("DesHome");
    int len = value.length();
    value = value.replace('\\','/');
    fileName = fileName.replace('\\','/');
    if (fileName.indexOf(value) != -1)
    {
      value = value + "/" + "BC4JAR." + backupInfo;
      InstallerUtil.deleteAll(new File (value));
    }
    return;
  }

  /**
   * This method will convert a filename to native file name depending
   * on the current platform file separators.
   */

  public static String convertFileName(String fileName) {
    String retString="";

    int index = 0;
    // Each // collapses to a single slash, while a // at the very start is dropped.
    while((index = fileName.indexOf("//")) != -1) {
        if (index != 0) {
            retString += fileName.substring(0,index)+"/";
        }
        fileName = fileName.substring(index+2);
    }
    retString += fileName;
    if(fileSeparator.equals("\\")) {
        retString = retString.replace('/','\\');
        // Example on Windows: "/C:/jd//lib" becomes "/C:/jd/lib", then "\C:\jd\lib", and then
        // "C:\jd\lib"; removing the leading backslash turns URL file paths into drive paths.
        if(retString.charAt(0) == '\\') {
            retString = retString.substring(1);
        }
    }

    return retString;
  }

  /**
   * Replaces the wait dialog text with one message; the uninstall step uses this form.
   */
  public void printInstantLog(String message) {
    setWaitDialogText(message);
  }
  
  /**
   * The install and restore steps send each message in two halves, passing 0 with the first half
   * and 1 with the second; setWaitDialogText decides how the flag is shown.
   */
  public void printInstantLog(String message,int newLineFlag) {
    setWaitDialogText(message, newLineFlag);
  }

}
