/*
 * Edits OC4J XML configuration files, and one properties file, in place from the command line.
 * main chooses a mode from the first argument. -prop rewrites the properties file directly. -app,
 * -lib and -web parse the named XML file into a DOM tree held in mParser, make one add or remove
 * change under the root element, and write the whole tree back with save. The XML edit methods do
 * nothing unless parse succeeded, so the calls must run in the order parse, one edit, then save.
 * useSharedLibrary works apart from this flow: it runs an OC4J jar and reports whether its version
 * is 10.1.3 or higher.
 */
package oracle.jbo.dt.installer.extoc4j;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Properties;

import oracle.jbo.common.JboXMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** 
 * ConfigOC4J Class.
 * A class to modify an OC4J server.xml, orion-application.xml, web-site.xml
 * or properties file to add/delete ADF specific libraries, applications,
 * web aliases and properties.
 * Usage java ConfigOC4J config-filename {-add|-delete} applicationName <ApplicationEarPath>
 */

//--------------------------------  Class ConfigOC4J --------------------------------
//

public class ConfigOC4J {
    /**
     * Byte codes for the kind of file being edited; main stores SERVER_DTD, APP_DTD or
     * WEB_SITE_DTD in its local dtdType to pick the edit, and initDTD compares its argument
     * against all four to pick a DTD resource and root name.
     */
    private static byte WEB_DTD = 1;   // Web DTD Type
    private static byte SERVER_DTD = 2;// Server DTD Type
    private static byte WEB_SITE_DTD = 3; // Web site DTD Type
    private static byte APP_DTD = 4; // Application DTD Type
    private static boolean OJSP_SERVLET = true; // Use ojsp servlet as default.
    
    public static final String  JSP_NAME          = "jsp";
    public static final String  JSP_CLASS_NAME    = "oracle.jsp.JspServlet";
    public static final String  OC4J_JSP_CLASS_NAME = "com.evermind.server.http.JSPServlet";
    public static final String  SERVLET_TAG       = "servlet";
    public static final String  SERVLET_NAME_TAG  = "servlet-name";
    public static final String  SERVLET_CLASS_TAG = "servlet-class";
    /**
     * Names of the shared libraries that the add methods write and the remove methods look for;
     * removal compares them ignoring case, so "ADF.Oracle.Domain" in a file also matches.
     */
    private static  String ADF_ORACLE_DOMAIN    = "adf.oracle.domain";
    private static  String ADF_GENERIC_DOMAIN   = "adf.generic.domain";
    private static  String APACHE_WEBSERVICE    = "apache.webservices";
    private static  String ORACLE_IFS_CLIENT    = "oracle.ifs.client";
    private static  String APACHE_COMMONS_LOGGING = "apache.commons.logging";
    private static  String ORCL_EXPR_LIBRARY = "oracle.expression-evaluator";
    private static String VERSION = "10.1.3.2.0";
    
    // Library paths added as "library" elements when no shared domain library is used
    private String[] libNames;
    
    /**
     * removeLibrary removes a "library" element only when its path equals one of these strings
     * ignoring case, so an entry renamed here is no longer removed from files written with the old
     * list.
     */
    private void initLibNames() {
        libNames = new String[] {
            "../../../jlib/commons-el.jar",
            "../../../jlib/oracle-el.jar",
            "../../../jlib/jsp-el-api.jar",
            "../../../BC4J/lib",
            "../../../jlib/commons-cli-1.0.jar",
            "../../../mds/lib/concurrent.jar",
            "../../../mds/lib/mdsrt.jar",
            "../../../jlib/share.jar",
            "../../../jlib/regexp.jar",
            "../../../jlib/xmlef.jar",
            "../../../BC4J/jlib/adfmtl.jar",
            "../../../BC4J/jlib/adfui.jar",
            "../../../BC4J/jlib/jdev-cm.jar",
            "../../../ord/jlib/ordim.jar",
            "../../../ord/jlib/ordhttp.jar",
            "../../../jlib/ojmisc.jar",
            "../../../lib/xsqlserializers.jar",
            "../../../toplink/jlib/antlr.jar",
            "../../../toplink/jlib/toplink.jar",
            "../../../lib/xml.jar",
            "../../../BC4J/jlib/adf-connections.jar",
            "../../../BC4J/jlib/dc-adapters.jar",
            "../../../webservices/lib/wsdl.jar",
            "../../../webservices/lib/orajaxr.jar",
            "../../../webservices/lib/orawsrm.jar",
            "../../../webservices/lib/wsclient.jar",
            "../../../webservices/lib/orasaaj.jar",
            "../../../webservices/lib/xsdlib.jar",
            "../../../webservices/lib/mdds.jar",
            "../../../webservices/lib/wssecurity.jar",
            "../../../webservices/lib/orawsdl.jar",
            "../../../jlib/osdt_core.jar",
            "../../../jlib/osdt_cert.jar",
            "../../../jlib/osdt_xmlsec.jar",
            "../../../jlib/osdt_wss.jar",
            "../../../jlib/osdt_saml.jar",
            "../../../jlib/ojpse.jar",
            "../../../jlib/oraclepki.jar",
            "../lib/http_client.jar"
        };    
    }
    
    /**
     * Only records the file name; nothing is read until parse is called, and every edit method
     * needs that parse first.
     */
    public ConfigOC4J(String filename) {
        initLibNames();
        mFileName = filename;
    }

    /**
     * Reads one of the OC4J DTDs from the class path and stores its doctype in the static mDTD,
     * which is shared by every instance; a type outside 1 to 4 matches no branch, so no DTD is
     * parsed.
     */
    private void initDTD(byte type) throws Exception {
        InputStream is  = null;
        DOMParser parser = JboXMLUtil.createDOMParser(false);
        
        // Class.forName throws ClassNotFoundException when the OC4J server classes are not on the
        // class path; the leading slash in each DTD name makes getResourceAsStream resolve it from
        // the class path root rather than from that class's package.
        Class c = Class.forName("com.evermind.server.ApplicationServer");
        
        if (type == WEB_DTD) {
          is = c.getResourceAsStream(webDtdName);        
        }
        if (type == SERVER_DTD) {
          is = c.getResourceAsStream(serverDtdName);        
        }
        if (type == WEB_SITE_DTD) {
          is = c.getResourceAsStream(webSiteDtdName);        
        }
        if (type == APP_DTD) {
          is = c.getResourceAsStream(appDtdName);        
        }
        parser.showWarnings(true);
        // The second argument names the root element the DTD is parsed for, matching the resource
        // chosen above: orion-web, application-server, web-site or orion-application.
        if (type == WEB_DTD) {
          parser.parseDTD(is, "orion-web");
        }
        if (type == SERVER_DTD) {
          parser.parseDTD(is, "application-server");
        }
        if (type == WEB_SITE_DTD) {
          parser.parseDTD(is, "web-site");
        }
        if (type == APP_DTD) {
          parser.parseDTD(is, "orion-application");
        }
        mDTD = parser.getDoctype();
    }
    
    /**
     * Failures here, such as a missing file, are printed and not rethrown; when the file cannot be
     * opened mParser is never assigned, so the edit methods stay no-ops and save throws.
     */
    public void parse() throws Exception {
       try {
          FileInputStream fis = new FileInputStream(mFileName);
          parse(fis);
          fis.close();
       } catch (Exception ex) {
          ex.printStackTrace();
       }
    }
    
    /**
       Parse an XML Input Stream to a Dom tree. Using xmlparserv2.jar.
    */
    private void parse(InputStream is) {
      // Each call builds a new parser, so an earlier parsed tree is dropped; an IOException or
      // SAXException sets mParser back to null, with the same effect as a failed open.
      try {
         // Create the parser
         mParser = JboXMLUtil.createDOMParser(false);

         // No validation
         mParser.setValidationMode(0);
         mParser.parse(is);
      }
      catch (IOException e) {
          e.printStackTrace();
          mParser = null;
      }
      catch (SAXException se) {
          se.printStackTrace();
          mParser = null;
      }
    }

    /**
       Save the parsed document back to the file.
    */
    void save() {
       // With no file name nothing is written and no error is raised.
       if (mFileName != null) {
          FileOutputStream os = null;
          try {
              // Needs a successful parse. With mParser null the exception raised here, before the
              // file is opened, is rethrown below as a RuntimeException.
              XMLDocument doc = getDocument();
              // The document is fetched before the stream is opened because opening a
              // FileOutputStream truncates the existing file.
              os = new FileOutputStream(mFileName);
                                           
              doc.print(os);
              os.flush();
              os.close();
          }
          catch (Exception ex) {
              ex.printStackTrace();
              try { if (os != null) os.close(); } catch (IOException e) { }
              // Only the message is carried on; in main this lands in the catch that exits with
              // status 1.
              throw new RuntimeException(ex.getMessage());
          }
       }
    }
    
    /*
     * Sets the property jbo.server.in_oc4j to true in the given
     * properties file, creating the file if it does not exist.
    */
    public void addProperty(String propFileName) {
        // Loads any existing properties, sets one key and rewrites the whole file;
        // Properties.store writes a "#" line for the empty comment and a timestamp line, and
        // comments from the old file are not kept.
        try {
            Properties oldProperties = new Properties();
            try {
                FileInputStream is = new FileInputStream(propFileName);
                oldProperties.load(is);   //load a stream
                is.close();
            } catch(FileNotFoundException e) {
                //Do nothing, because the file will not exist if a new instance is created
            }
            
            // An existing value for the key is replaced; any other value such as "false" becomes
            // "true".
            oldProperties.setProperty("jbo.server.in_oc4j" , "true");
            FileOutputStream out = new FileOutputStream(propFileName);
            oldProperties.store(out,"");//save properties
            out.flush();
            out.close();
           
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage());
        }
    
    }
    
    /**
     * A missing file ends quietly; when the file exists but lacks the key it is still rewritten in
     * store's format.
     */
    public void removeProperty(String propFileName) {
        try {
            Properties oldProperties = new Properties();
            FileInputStream is = new FileInputStream(propFileName);
            oldProperties.load(is);   //load a stream
            is.close();
            oldProperties.remove("jbo.server.in_oc4j");
            FileOutputStream out = new FileOutputStream(propFileName);
            oldProperties.store(out,"");//save properties
            out.flush();
            out.close();
           
        } catch (FileNotFoundException e) {
            //Do nothing, there is no property to remove
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage());
        }
    
    }
    public void addLibrary() {
        // Defaults to the shared-library form, importing libraries by name instead of listing jar
        // paths.
        addLibrary(true);    
    }
    
    /** 
     * Add the ADF libraries to the list of libraries in this file.
     */
    public void addLibrary(boolean incDomain) {
        if (mParser != null) {
            XMLDocument doc = getDocument();
            
            if (doc != null) {
                XMLElement elem = (XMLElement)doc.getDocumentElement();

                if (elem != null) {
                    // With incDomain false, one "library" element per libNames entry is appended
                    // under the root, 39 in all; nothing checks for existing entries, so a second
                    // run appends a second set.
                    if (incDomain == false) {
                        for (int i=0; i < libNames.length; i++) {
                            Element libElem = doc.createElement(LIB_TAG);
                            libElem.setAttribute("path", libNames[i]);
                            elem.appendChild(libElem);
                        }
                    } else {
                        // The document-wide search finds imported-shared-libraries at any depth,
                        // and item(0) is the first in document order; the three imports go into
                        // that element only.
                        NodeList nl = doc.getElementsByTagName(IMPORTED_SHARED_LIBRARIES_TAG);

                        if (nl != null && nl.getLength() > 0) {

                            Element domainElem =
                                doc.createElement(IMPORT_SHARED_LIBRARY_TAG);
                            domainElem.setAttribute("name", ADF_ORACLE_DOMAIN);
                            nl.item(0).appendChild(domainElem);
                            
                            Element ifsclientElem =
                                doc.createElement(IMPORT_SHARED_LIBRARY_TAG);
                            ifsclientElem.setAttribute("name", ORACLE_IFS_CLIENT);
                            nl.item(0).appendChild(ifsclientElem);
                            
                            Element loggingElem =
                                doc.createElement(IMPORT_SHARED_LIBRARY_TAG);
                            loggingElem.setAttribute("name", APACHE_COMMONS_LOGGING);
                            nl.item(0).appendChild(loggingElem);

                        } else {
                            // No imported-shared-libraries element exists, so a new one holding
                            // the same three imports is appended as the last child of the root.
                            Element libElem =
                                doc.createElement(IMPORTED_SHARED_LIBRARIES_TAG);
                            
                            Element domainElem =
                                doc.createElement(IMPORT_SHARED_LIBRARY_TAG);
                            domainElem.setAttribute("name", ADF_ORACLE_DOMAIN);
                            
                            Element ifsclientElem =
                                doc.createElement(IMPORT_SHARED_LIBRARY_TAG);
                            ifsclientElem.setAttribute("name", ORACLE_IFS_CLIENT);
                            
                            Element loggingElem =
                                doc.createElement(IMPORT_SHARED_LIBRARY_TAG);
                            loggingElem.setAttribute("name", APACHE_COMMONS_LOGGING);
                            
                            libElem.appendChild(domainElem);
                            libElem.appendChild(ifsclientElem);
                            libElem.appendChild(loggingElem);
                            
                            elem.appendChild(libElem);
                        }
                    }
                }
            }
        }
    }
    /** 
     * Remove the ADF libraries from the list of libraries in this file.
     */
    public void removeLibrary() {
        if (mParser != null) {
            XMLDocument doc = getDocument();
            if (doc != null) {
                XMLElement elem = (XMLElement)doc.getDocumentElement();
                if (elem != null) {
                    // Remove all "library" elements whose path is one of libNames.
                    // Walk backwards, removing a node shrinks the list.
                    NodeList nl = elem.getElementsByTagName(LIB_TAG);
                
                    // Index i runs from the end because getElementsByTagName returns a live list
                    // that shrinks as matching nodes are removed.
                    for(int i = nl.getLength() - 1; i >= 0; i--) {
                        Element libElem = (Element)nl.item(i);
                        // getAttribute returns an empty string for a missing path, which matches
                        // no entry, so such elements stay.
                        String libName = libElem.getAttribute("path");
                        for (int j = 0; j < libNames.length; j++) {
                            if (libName.equalsIgnoreCase(libNames[j])) {
                                // Remove this child.
                                elem.removeChild(libElem);                            
                            }
                        }
                    }
                    // Covers the three names addLibrary(true) adds; each is removed from whatever
                    // parent holds it, and an imported-shared-libraries element left empty stays
                    // in the file.
                    NodeList importnl = doc.getElementsByTagName(IMPORT_SHARED_LIBRARY_TAG);
                    for (int z = (importnl != null) ? importnl.getLength() - 1 : -1; z >= 0; z--) {
                        Element domainElem = (Element) importnl.item(z);
                        String domainName = domainElem.getAttribute("name");
                        
                        if (domainName != null && domainName.equalsIgnoreCase(ADF_ORACLE_DOMAIN)) {
                            domainElem.getParentNode().removeChild(domainElem);
                        } else if (domainName != null && domainName.equalsIgnoreCase(ORACLE_IFS_CLIENT)) {
                            domainElem.getParentNode().removeChild(domainElem);
                        } else if (domainName != null && domainName.equalsIgnoreCase(APACHE_COMMONS_LOGGING)) {
                            domainElem.getParentNode().removeChild(domainElem);
                        }
                    }
                    
                }
            }
        }
    }
    
    /** 
     * Add the named application to the application list in this file.
     */
    public void addApplication(String name, String dir) {
        // Defaults to also writing the four shared-library definitions the application uses.
        addApplication(name, dir, true);    
    }
    /**
     * Appends an application element with start="true" after the root's existing children; nothing
     * checks for an application with the same name, so repeated calls add duplicates.
     */
    public void addApplication(String name, String dir, boolean incLibs) {
        if (mParser != null) {
            XMLDocument doc = getDocument();
            if (doc != null) {
                XMLElement elem = (XMLElement)doc.getDocumentElement();
                if (elem != null) {
                    Element appElem = doc.createElement(APPLICATION_TAG);
                    appElem.setAttribute("name", name);
                    appElem.setAttribute("path", dir);
                    appElem.setAttribute("start", "true");
                    elem.appendChild(appElem);
                    // Also add the libraries.
                    if (incLibs) {
                        // Built in this order and appended after the application element: oracle
                        // domain, generic domain, apache.webservices, then oracle.ifs.client,
                        // whose imports name apache.webservices and adf.oracle.domain defined just
                        // before it.
                        Element adfBc4jElem = createDomainLibrary(doc, ADF_ORACLE_DOMAIN);
                        Element adfBc4jGenElem = createDomainLibrary(doc, ADF_GENERIC_DOMAIN);
                        Element apacheWebserviceElem = createApacheWebserviceLibrary(doc, APACHE_WEBSERVICE);
                        Element ifsClientElem = createOracleIfsClientLibrary(doc, ORACLE_IFS_CLIENT);
                        elem.appendChild(adfBc4jElem);
                        elem.appendChild(adfBc4jGenElem);
                        elem.appendChild(apacheWebserviceElem);
                        elem.appendChild(ifsClientElem);
                    }
                }
            }
        }
    }
    
    /** 
     * Remove the named application from the application list in this file.
     */
    public void removeApplication(String name) {
        if (mParser != null) {
            XMLDocument doc = getDocument();
            if (doc != null) {
                XMLElement elem = (XMLElement)doc.getDocumentElement();
                if (elem != null) {
                    // Remove the "application" element for this app
                    NodeList appnl = elem.getElementsByTagName(APPLICATION_TAG);                
                    // Only the first application whose name matches ignoring case is removed; the
                    // break also keeps the loop from reading past a list that shrank by one.
                    for(int i = 0, len = appnl.getLength(); i < len; i++) {
                        Element appElem = (Element)appnl.item(i);
                        String appName = appElem.getAttribute("name");
                        if (appName.equalsIgnoreCase(name)) {
                            elem.removeChild(appElem);
                            break;
                        }
                    }
                    // remove the "shared-library" that is no longer needed.
                    boolean adf_orcl_domain_delete=false;
                    // One flag per shared library, so at most one element of each name is removed
                    // per call.
                    boolean adf_gen_domain_delete=false;
                    boolean apache_wsdl_library_delete=false;
                    boolean oracle_ifs_client_delete=false;
                    
                    // Walk backwards, removing a node shrinks the list
                    NodeList sharednl = elem.getElementsByTagName("shared-library");
                    // Walking from the end removes the last definition of each name in document
                    // order; with two applications added with libraries, eight definitions exist
                    // and one removal drops the later four.
                    for (int i = (sharednl != null) ? sharednl.getLength() - 1 : -1; i >= 0; i--) {
                        Element sharedElem = (Element) sharednl.item(i);
                        String sharedName = sharedElem.getAttribute("name");
                        if (adf_orcl_domain_delete == false
                            && sharedName.equalsIgnoreCase(ADF_ORACLE_DOMAIN)) {
                            elem.removeChild(sharedElem);
                            adf_orcl_domain_delete=true;
                        } else if (adf_gen_domain_delete == false
                                   && sharedName.equalsIgnoreCase(ADF_GENERIC_DOMAIN)) {
                            elem.removeChild(sharedElem);
                            adf_gen_domain_delete=true;
                        } else if (apache_wsdl_library_delete == false
                                   && sharedName.equalsIgnoreCase(APACHE_WEBSERVICE)) {
                            elem.removeChild(sharedElem);
                            apache_wsdl_library_delete=true;
                        } else if (oracle_ifs_client_delete == false
                                 && sharedName.equalsIgnoreCase(ORACLE_IFS_CLIENT)) {
                            elem.removeChild(sharedElem);
                            oracle_ifs_client_delete=true;
                        }
                        // Stops once all four names have been removed, leaving any earlier copies
                        // in place.
                        if (oracle_ifs_client_delete == true && adf_orcl_domain_delete == true &&
                            adf_gen_domain_delete == true && apache_wsdl_library_delete == true)
                            break;
                    }
                }
            }
        }
    }
    
    /** 
     * Add a web-app entry for the named application to this file.
     * mapToIndex is the "application name".
     */
    public void addWebAlias(String mapToIndex, String mapToName, String mapToContextRoot) {
        // Appends a web-app that binds application mapToIndex under web-app name mapToName at
        // context root mapToContextRoot; from main these come from args[3], args[4] and args[5].
        if (mParser != null) {
            XMLDocument doc = getDocument();
            if (doc != null) {
                XMLElement elem = (XMLElement)doc.getDocumentElement();
                if (elem != null) {
                    // map to
                    Element appElem = doc.createElement(WEB_APP_TAG);
                    appElem.setAttribute("application", mapToIndex);
                    appElem.setAttribute("name", mapToName);
                    appElem.setAttribute("root", mapToContextRoot);
                    appElem.setAttribute("load-on-startup", "true");
                    elem.appendChild(appElem);
                }
            }
            
        }
    }
    
    /** 
     * Remove the web-app entries of the named application from this file.
     */
    public void removeWebAlias(String mapToIndex) {
        if (mParser != null) {
            XMLDocument doc = getDocument();
            if (doc != null) {
                XMLElement elem = (XMLElement)doc.getDocumentElement();
                if (elem != null) {
                    // Remove the "web-app" elements for this app.
                    // Walk backwards, removing a node shrinks the list.
                    NodeList appnl = elem.getElementsByTagName(WEB_APP_TAG);                
                    // Unlike removeApplication, every web-app whose application attribute matches
                    // ignoring case is removed, so all aliases of that application go; the reverse
                    // walk suits the shrinking live list.
                    for(int i = appnl.getLength() - 1; i >= 0; i--) {
                        Element appElem = (Element)appnl.item(i);
                        String appName = appElem.getAttribute("application");
                        if (appName.equalsIgnoreCase(mapToIndex)) {
                            // Remove this child.
                            elem.removeChild(appElem);                            
                        }
                    }
                }
            }
        }
    }
    
    /**    <orion-application .. >
    ...
    <shared-library name="mylib" version="1.0">
    <code-source path="../../mylib/ejb/mylib.jar" />
    <code-source path="../../mylib/jsp/mylib.war" />
    </shared-library>
    <shared-library name="mylib2" version="1.0">
    ...
    </orion-application>
    */
    private Element createApacheWebserviceLibrary(XMLDocument doc, String name) {
        // Builds a detached shared-library element; the caller must append it, and nothing here
        // touches the document tree.
        Element libElem = doc.createElement(SHARED_LIBRARY_TAG);
        String version = "1.0.0";
        libElem.setAttribute("name",name);
        libElem.setAttribute("version",version);
        libElem.setAttribute("library-compatible", "true");
    
        final String [] importLibs = {
            "oracle.xml",
            "apache.commons.logging"
        };
        
        final String [] codesrc = new String[] {
            "../../../content/lib/axis/axis.jar",
            "../../../content/lib/axis/commons-discovery-0.2.jar",
            "../../../content/lib/axis/wsdl4j-1.5.1.jar",
            "../../../content/lib/wss4j/bcprov-jdk13-128.jar",
            "../../../content/lib/wss4j/opensaml-1.0.1.jar",
            "../../../content/lib/wss4j/wss4j-patched.jar",
            "../../../content/lib/wss4j/xalan-2.6.0-patched.jar",
            "../../../content/lib/wss4j/xmlsec-1.2.1-patched.jar"
        };
        // The code-source children are written before the import-shared-library children, giving 8
        // jars followed by 2 imports.
        for(int i=0; i<codesrc.length; i++) {
            Element codeElem = doc.createElement("code-source");
            codeElem.setAttribute("path",codesrc[i]);
            libElem.appendChild(codeElem);
        }
    
        for(int i=0; i<importLibs.length; i++) {
            Element importElem = doc.createElement(IMPORT_SHARED_LIBRARY_TAG);
            importElem.setAttribute("name",importLibs[i]);
            libElem.appendChild(importElem);
        }
        
        return libElem;
    }
    
    /**    <orion-application .. >
    ...
    <shared-library name="mylib" version="1.0">
    <code-source path="../../mylib/ejb/mylib.jar" />
    <code-source path="../../mylib/jsp/mylib.war" />
    </shared-library>
    <shared-library name="mylib2" version="1.0">
    ...
    </orion-application>
    */
    private Element createOracleIfsClientLibrary(XMLDocument doc, 
                                                 String name) {
        // Version "10.1.3.2.0" is written as a literal here, as in createDomainLibrary, while the
        // Apache web services library uses "1.0.0".
        Element libElem = doc.createElement(SHARED_LIBRARY_TAG);
        String version = "10.1.3.2.0";
        libElem.setAttribute("name",name);
        libElem.setAttribute("version",version);
        libElem.setAttribute("library-compatible", "true");
    
        final String [] importLibs = {
            "oracle.xml",
            "apache.webservices",
            "adf.oracle.domain",
            "apache.commons.logging",
            "oracle.http.client"
        };
        final String [] codesrc = new String [] {
            "../../../content/lib/jcr/ojcr.jar",
            "../../../content/lib/content-ws-client.jar",
            "../../../content/lib/content-jcr.jar"
        };
        
        // Gives 3 code-source children followed by 5 imports.
        for(int i=0; i<codesrc.length; i++) {
            Element codeElem = doc.createElement("code-source");
            codeElem.setAttribute("path",codesrc[i]);
            libElem.appendChild(codeElem);
        }
        for(int i=0; i<importLibs.length; i++) {
            Element importElem = doc.createElement(IMPORT_SHARED_LIBRARY_TAG);
            importElem.setAttribute("name",importLibs[i]);
            libElem.appendChild(importElem);
        }
        return libElem;
    }
    
    /**    <orion-application .. >
       ...
       <shared-library name="mylib" version="1.0">
         <code-source path="../../mylib/ejb/mylib.jar" />
         <code-source path="../../mylib/jsp/mylib.war" />
       </shared-library>
       <shared-library name="mylib2" version="1.0">
       ...
       </orion-application>
      */
      private Element createDomainLibrary(XMLDocument doc,
                                          String name) {
          // Builds the definition used for both ADF domains; for adf.oracle.domain it holds 18
          // code-source children and 14 imports, 32 children in all.
          Element libElem = doc.createElement(SHARED_LIBRARY_TAG);
          String version = "10.1.3.2.0";
          libElem.setAttribute("name",name);
          libElem.setAttribute("version",version);
          libElem.setAttribute("library-compatible","true");
      
          final String [] importArray = {
              "oracle.xml",
              "oracle.jdbc",
              "oracle.gdk",
              "oracle.cache",
              "oracle.dms",
              "oracle.toplink",
              "oracle.sqlj", 
              "oracle.ws.core",
              "oracle.ws.client",
              "oracle.xml.security",
              "oracle.ws.security",
              "oracle.ws.reliability",
              "oracle.jwsdl",
              "oracle.http.client"
          };
          
          
          final String [] codesrc = new String[] {
              "../../../BC4J/lib",
              "../../../jlib/commons-cli-1.0.jar",
              "../../../mds/lib/concurrent.jar",
              "../../../mds/lib/mdsrt.jar",
              "../../../jlib/xmlef.jar",
              "../../../jlib/share.jar",
              "../../../jlib/commons-el.jar",
              "../../../jlib/oracle-el.jar",
              "../../../jlib/jsp-el-api.jar",
              "../../../BC4J/jlib/adfmtl.jar",
              "../../../BC4J/jlib/adfui.jar",
              "../../../BC4J/jlib/jdev-cm.jar",
              "../../../BC4J/jlib/adf-connections.jar",
              "../../../BC4J/jlib/dc-adapters.jar",
              "../../../ord/jlib/ordim.jar",
              "../../../ord/jlib/ordhttp.jar",
              "../../../jlib/ojmisc.jar",
              "../../../lib/xsqlserializers.jar"
          };
        
        // The generic domain also gets bc4jdomgnrc.jar
        if (name.equals(ADF_GENERIC_DOMAIN)) {
            // Appended before the shared path list, so the generic library starts with this jar
            // and has 19 code-source children; the name test is case-sensitive, unlike the
            // case-insensitive removal in removeApplication.
            Element codeElem = doc.createElement("code-source");
            codeElem.setAttribute("path","../../../BC4J/jlib/bc4jdomgnrc.jar");
          
            libElem.appendChild(codeElem);         
        
        }
          
          for(int i=0; i<codesrc.length; i++) {
              Element codeElem = doc.createElement("code-source");
              codeElem.setAttribute("path",codesrc[i]);
            
              libElem.appendChild(codeElem);         
          
          }
      
          // Imports follow all code-source children, keeping the same child order as the other two
          // builders.
          for(int i=0; i<importArray.length; i++) {
              Element importElem = doc.createElement(IMPORT_SHARED_LIBRARY_TAG);

              importElem.setAttribute("name",importArray[i]);
              libElem.appendChild(importElem);
          }

          return libElem;
      }
    
    
    /**
     * Throws NullPointerException when mParser is null; the edit methods check mParser first, and
     * save relies on this exception.
     */
    private XMLDocument getDocument() {
        return mParser.getDocument();
    }
    
    /**
     * Called when fewer than three arguments are given; System.exit means it never returns to the
     * caller.
     */
    static void usage() {
        // Help message
        PrintStream out = System.out;
        out.print("Usage java " + ConfigOC4J.class.getName());
        System.out.println(" config-filename {-add|-delete} applicationName <ApplicationEarPath>");
        System.exit(1);
    }
    
    /**
     * Element names searched for and written in the OC4J XML files; each match is by exact tag
     * name.
     */
    public static final String APPLICATION_TAG = "application";
    public static final String WEB_APP_TAG = "web-app";
    public static final String WEB_SITE_TAG = "web-site";
    public static final String LIB_TAG = "library";
    public static final String IMPORTED_SHARED_LIBRARIES_TAG = "imported-shared-libraries";
    public static final String IMPORT_SHARED_LIBRARY_TAG = "import-shared-library";    
    public static final String SHARED_LIBRARY_TAG = "shared-library";    
    /**
     * Class path resources read by initDTD; the leading slash makes each one absolute.
     */
    static String serverDtdName = "/META-INF/application-server.dtd";
    static String webDtdName = "/META-INF/orion-web.dtd";
    static String webSiteDtdName = "/META-INF/web-site.dtd";
    static String appDtdName = "/META-INF/orion-application.dtd";
    /**
     * Static, so a DTD loaded through one instance is visible to all.
     */
    static DTD mDTD = null;    
    
    // The filename of the configuration file
    public String mFileName = null;

    /**
     * dom parser for the input stream
     */
    private DOMParser mParser;

    /**
     * return true if the installed version of OC4J allows 
     * Shared Libraries. The OC4J instance is run
     * to get the version.
     *
     * Return true for OC4J 10.1.3 and higher.
     */
    public static boolean useSharedLibrary(String oc4jHome) {
        // Runs "<java.home>/bin/java -jar <oc4jHome>/j2ee/home/oc4j.jar -version" and compares the
        // version in its first output line against 10.1.3.
        try {
            String fileSep = System.getProperty("file.separator");
            StringBuffer sb = new StringBuffer();
            sb.append(System.getProperty("java.home")).
                append(fileSep).append("bin").append(fileSep).
                append("java -jar ").
                append(oc4jHome).
                append(fileSep).append("j2ee").
                append(fileSep).append("home").
                append(fileSep).append("oc4j.jar -version");
            Runtime runtime = Runtime.getRuntime();
            // exec(String) splits this single command string on whitespace into the program and
            // its arguments.
            Process p = runtime.exec(sb.toString());
            BufferedReader br = new BufferedReader
                (new InputStreamReader(p.getInputStream()));
            // readLine returns null when the child writes nothing to standard output; the
            // substring call below then throws and the catch returns true.
            String msg = br.readLine();
            // Ends the child and closes its streams once its answer is read.
            p.destroy();
            // The version number is between parentheses
            String version = msg.substring(msg.indexOf('(')+1,msg.indexOf(')'));
            String[] sn = version.split("\\.");

            // Tracing: 9.0.4 gives false at the major test; 10.0.x gives false at the minor test;
            // 10.1.2 gives false at the patch test; 10.1.3 and 11.1.1 give true.
            if (Integer.parseInt(sn[0])<10) {
                return false;
            } else if (Integer.parseInt(sn[0]) == 10) {
                if (Integer.parseInt(sn[1]) < 1) {
                    return false;
                } else if (Integer.parseInt(sn[1]) == 1 && Integer.parseInt(sn[2])<3){
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached both for versions at or above 10.1.3 and after any exception, so a failed check
        // counts as shared libraries being allowed.
        return true;

    }
    /**
     * args[0] is the mode, args[1] the file and args[2] -add or anything else for remove; the
     * extra arguments are read outside the try, so too few end the program with an uncaught
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) {
        boolean add = true;  // True if add, false if remove
        String applicationName = null;
        String applicationDir = null;
        String mapToName = null;
        String mapToContextRoot = null;
        // True if application shared library referenced, 
        // shared Library created and defined and imported if necessary
        boolean inc_library = true; 
        byte dtdType=0;
        boolean propconfig =false;
        // usage exits the JVM, so args[1] and args[2] are present past this point.
        if (args.length < 3)
            usage();
        
        String filenm = args[1];       
         
        ConfigOC4J co = new ConfigOC4J (filenm);
         
        // Any third argument other than -add, ignoring case, removes the property; the return
        // skips XML parsing and save.
        if (args[0].equalsIgnoreCase("-prop")) {//properties file ->-add or -remove
            if (args[2].equalsIgnoreCase("-add")) {
                co.addProperty(filenm);
                } else {
                    co.removeProperty(filenm);
                }
                return;            
        } else if (args[0].equalsIgnoreCase("-app")) {
        dtdType = SERVER_DTD;
            if (args[2].equalsIgnoreCase("-add")) {
                add = true;
                applicationName = args[3];
                applicationDir = args[4];
                // Boolean.valueOf is true only for "true" ignoring case, so "yes" or "1" turns the
                // shared-library definitions off.
                inc_library = Boolean.valueOf(args[5]).booleanValue();
            } else {
                add = false;
                applicationName = args[3];
            }        
        } else if (args[0].equalsIgnoreCase("-lib")) {
            dtdType = APP_DTD;
            if (args[2].equalsIgnoreCase("-add")) {
                add = true;
                // Here args[3] picks between shared-library imports (true) and direct "library"
                // path entries (false).
                inc_library = Boolean.valueOf(args[3]).booleanValue();
            } else {
                add = false;
            }        
        } else if (args[0].equalsIgnoreCase("-web")) {
            dtdType = WEB_SITE_DTD;
            if (args[2].equalsIgnoreCase("-add")) {
                add = true;
                applicationName = args[3];
                applicationDir = args[4];
                // args[4] becomes the web-app name and args[5] its context root when passed to
                // addWebAlias.
                mapToContextRoot = args[5];
            } else {
                add = false;
                applicationName = args[3];
            }
        }

        
        try {
            // parse reports its own failures and does not throw. A missing, unreadable or
            // malformed file leaves mParser null, so every edit method does nothing, save then
            // throws without touching the file, and the process exits with status 1.
            co.parse();
           
            // An unrecognised mode leaves dtdType at 0, so no edit branch runs, but the file is
            // still parsed and rewritten by save.
            if (dtdType == SERVER_DTD) {
              if (add)
                  co.addApplication(applicationName, applicationDir, inc_library);
              else
                  co.removeApplication(applicationName);
            } else if (dtdType == APP_DTD) {
                if (add)
                    co.addLibrary(inc_library);
                else
                    co.removeLibrary();
            } else if (dtdType == WEB_SITE_DTD) {
                if (add)
                    co.addWebAlias(applicationName, applicationDir, mapToContextRoot);
                else
                    co.removeWebAlias(applicationName);            
            }
            // Runs even when a remove matched nothing, so the file is always reformatted by the
            // parser's printer.
            co.save();
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }         
      
       

    }
}

//--------------------------------  End Class ConfigOC4J --------------------------------
//
