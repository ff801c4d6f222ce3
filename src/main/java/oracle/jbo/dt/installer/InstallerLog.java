/*
 * Writes an installer log as an HTML file and also sends each line, with tags removed, to the IDE
 * message page when one is available. startLog or startLogExternal must run first, because they
 * open _writer and write the HTML head, and every print method uses _writer without a null check.
 * endLog writes the closing tags and closes the streams. displayLog then opens the file at _logUrl
 * in an IDE editor, and removeCurrentLog can close that editor again. Only startLog sets _logUrl
 * and lPage, so a log started with startLogExternal is not copied to the message page and has no
 * URL for displayLog.
 */
package oracle.jbo.dt.installer;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Vector;

import oracle.ide.AddinManager;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorInfo;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;
import oracle.jbo.dt.installer.URLFactory;
import oracle.jbo.dt.installer.URLFileSystem;

// THE LOG FILE WRITTEN BY THIS CLASS IS AN HTML FILE, SO <br> ENDS A LINE IN THE BROWSER.
// THE IDE MESSAGES LOG ENDS LINES WITH \n INSTEAD, SO BEFORE WRITING THERE THE HTML TAGS ARE
// STRIPPED (removeArrow) AND LEADING BLANKS ARE DROPPED (formatString).
public class InstallerLog {
	FileOutputStream _out;
	PrintWriter _writer;
	URL _logUrl;
	/**
	 * Holds the editor opened by displayLog; removeCurrentLog finds it by reference identity.
	 */
	Editor editLog;
	/**
	 * When false, displayLog does nothing; initFields starts it as true.
	 */
	boolean htmlEnable;
    /**
     * Stays null unless startLog finds a LogManager, and while it is null nothing is sent to the
     * IDE message page.
     */
    private LogPage lPage;

	private void initFields() {
		htmlEnable=true;
        lPage=null;
	}
    public InstallerLog() {
        initFields();
    }
	private void enableHTMLLog(boolean enable) {
		this.htmlEnable=enable;
	}
	private void printHtmlHeaders() {
		this.print("<HTML>");
		this.print("<HEAD>");
		this.print("<title>"+Res.getString(Res.BC4J_INSTALLER)+"</title>");
		this.print("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">");
		this.print("<link rel=\"stylesheet\" href=\"blaf-en.css\" type=\"text/css\">");
		this.print("</HEAD>");
		this.print("<BODY>");
	}
	private void printHtmlFooters() {
		this.print("</BODY>");
		this.print("</HTML>");
	}

	public void startLog(String fileName) throws Exception {
		// The file lives under the per-user home for the oracle.BC4J extension; _logUrl is kept so
		// that displayLog opens the same file.
		URL homeUrl=AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.BC4J");
		_logUrl=URLFactory.newURL(homeUrl,fileName);
		String filename = URLFileSystem.getPlatformPathName(_logUrl);
		// Passing false truncates the file, so a previous log with the same name is overwritten.
		_out = new FileOutputStream(filename,false);
		_writer = new PrintWriter(_out);
		printHtmlHeaders();
        LogManager mgr=LogManager.getLogManager();
        if(mgr!=null)
            lPage=mgr.getMsgPage();
	}
	public void startLogExternal(String fileName) throws Exception {
		_out = new FileOutputStream(fileName,false);
		_writer = new PrintWriter(_out);
		printHtmlHeaders();
	}

	public void endLog() {
		// The footers are written before the null checks below, so a start method must have run
		// first.
		printHtmlFooters();
		try {
			if (_writer!=null) {
				_writer.flush();
				_writer.close();
			}
			if (_out!=null)
				_out.close();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void displayLog() {
		if (!htmlEnable) return;
		EditorManager em;
		try{
			em = EditorManager.getEditorManager();
 			editLog = em.openDefaultEditorInFrame(_logUrl);
		}catch(Exception e){
		 	e.printStackTrace();
      	}
	}

	public void removeCurrentLog() {
		if(editLog==null) return;
		EditorManager em = EditorManager.getEditorManager();
		Object[] editors= em.getEditorsInfo().toArray();
		for(int i=0; i<editors.length;i++) {
		   EditorInfo ed = (EditorInfo)editors[i];
		   // Compares by reference with the editor saved by displayLog and closes only the first
		   // match.
		   if(ed._getEditor()==editLog) {
			  Vector v = new Vector();
			  v.add(ed);
			  em.closeEditors(v);
			  return;
		   }
		}
	}

	public void printTitledLine (String title,String text){
		// The title and the text reach the message log as two separate entries, each with its tags
		// stripped.
		_writer.println("<h2>"+title+"</h2><br>"+text+"<br>");
        writeMessageLog(title);
        writeMessageLog(text);
	}

	public void println(String buff){
		// Only the file copy gets the <br>; the message log gets buff with its tags removed.
		_writer.println(buff+"<br>");
        writeMessageLog(buff);
	}

	public void print(String buff) {
		_writer.println(buff);
        writeMessageLog(buff);
	}
    public void writeMessageLog(String buff) {
        if(lPage!=null) {
            String out=formatString(buff);
            lPage.log(out);
        }
    }
    /**
     * Strips the tags, then the leading spaces, and appends a newline, so "  <b>Done</b>" becomes
     * "Done\n". A string that is empty or all spaces after stripping gives "", which
     * writeMessageLog still passes to lPage.log.
     */
    private String formatString(String buff) {
        buff=removeArrow(buff);
        String out="";
        while(buff.length()!=0) {
            if(buff.charAt(0)!=' ') {
                out=buff+"\n";
                return out;
            }
            buff=buff.substring(1);
        }
        return "";
    }

    /**
     * Drops every <...> run, so "a<b>c</b>" gives "ac". An unclosed '<' is dropped but the text
     * after it is kept, so "a<b" gives "ab".
     */
    private String removeArrow(String buff) {
        int iIndex=0;
        String out="";
        while(true) {
            iIndex=buff.indexOf('<');
            if(iIndex==-1) {
                out=out+buff;
                return out;
            }
            out=out+buff.substring(0,iIndex);
            buff=buff.substring(iIndex+1);
            iIndex=buff.indexOf('>');
            if(iIndex==-1) {
                out=out+buff;
                return out;
            }
            buff=buff.substring(iIndex+1);
        }
    }

    public void printDirect(String buff){
        // Unlike println, this escapes the text so that tags show literally in the HTML, and the
        // message log gets buff unchanged, with no stripping or trimming.
        _writer.println(updateArrow(buff)+"<br>");
        if(lPage!=null) {
            lPage.log(buff+"\n");
        }
    }
    /**
     * Example: "a<b>c" gives "a&lt;b&gt;c". Only a '>' that follows a '<' is escaped.
     */
    private String updateArrow(String buff) {
        int iIndex=0;
        String out="";
        while(true) {
            iIndex=buff.indexOf('<');
            if(iIndex==-1) {
                out=out+buff;
                return out;
            }
            out=out+buff.substring(0,iIndex)+"&lt;";
            buff=buff.substring(iIndex+1);
            iIndex=buff.indexOf('>');
            // After an unclosed '<' the rest is copied raw, so "a<b" gives "a&lt;b".
            if(iIndex==-1) {
                out=out+buff;
                return out;
            }
            out=out+buff.substring(0,iIndex)+"&gt;";
            buff=buff.substring(iIndex+1);
        }
    }

}
