/*
 * Background job that unpacks the cabo.war archive from the BC4J/redist folder under a given home
 * into a cabo folder beneath each destination root. run calls updateCaboResource only when the
 * home is non-empty and destinations are given, stores its result for isFinishComplete, and always
 * removes the wait dialog; any failure leaves the result false. Each archive entry is read once
 * and its bytes are written to every destination in turn.
 */
package oracle.jbo.dt.installer.uixmig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

public class UixThread extends DtuLongOpThread
{
  public String  WEBINF ;
  
  private String jHome;
  private String[] destinations;
  /**
   * Stays false unless the whole archive was unpacked without an exception escaping.
   */
  boolean   bFinishComplete;
  private LogPage       lPage;
  
  private void initFields()
  {
    WEBINF = "WEB-INF";
    bFinishComplete = false;
    lPage       = null;
  }
  
  public UixThread(String jHome, String[] destinations)
  {
    initFields();
    this.jHome = jHome;
    this.destinations    = destinations;
  }
  
  public boolean isFinishComplete()
  {
    return(bFinishComplete);
  }
  
  public void run()
  {
    try
    {
      if( jHome!=null && 
          jHome.length()!=0 && 
          destinations!=null)
      {
        bFinishComplete = updateCaboResource();
      }
    }
    catch(Exception ex)
    {

    }
    finally
    {
      this.removeWaitDialog();
    }
  }
  
  /**
   * Appends a newline; does nothing when no IDE message page was found.
   */
  public void writeMessageLog(String str)
  {
    if(lPage!=null)
      lPage.log(str+"\n");
  }
  
  public boolean updateCaboResource()
  {
    LogManager logMgr = LogManager.getLogManager();
    if( logMgr != null )
      lPage = logMgr.getMsgPage();
      
    String warF = jHome + "/BC4J/redist/cabo.war";
    int sz = destinations.length;
    ZipInputStream zarchive = null;
    try
    {
      zarchive = new ZipInputStream( new BufferedInputStream( new FileInputStream( warF ) ) );
      long   fileCnt = 0;
      long   byteCnt = 0;
      ZipEntry    ze = null;
      while( (ze = zarchive.getNextEntry())!=null )
      {
       
       String name = ze.getName();
 
       // Directory entries are created in every destination, including ones under WEB-INF.
       if( ze.isDirectory() )
       {
         fileCnt++;
         // create the cabo directory in each destination if it doesn't exist yet
         try
         {
           for(int i=0;i<sz;i++)
           {
             File   dirF = new File( destinations[i]+"/cabo/"+name );
             if( !dirF.exists() )
             {
               dirF.mkdirs();
               setWaitDialogText(dirF.getPath());
             }
           }
         }
         catch(Exception ex)
         {
            ex.printStackTrace();
         }
       }
       else if( !checkCaboWebInf(name))
       {
        byteCnt = 0;
        fileCnt++;
        // One stream per destination; a slot stays null if its file cannot be created, and that
        // destination is then skipped for this entry.
        FileOutputStream fos[] = new FileOutputStream[sz];
        for(int i=0;i<sz;i++)
        {
          try
          {
            File fx = new File( destinations[i]+"/cabo/"+name);
            // The parent folder must already exist, which an earlier directory entry provides;
            // otherwise this throws and the error is printed.
            fx.createNewFile();

            fos[i] = new FileOutputStream(fx);
            setWaitDialogText(destinations[i]+"/cabo/"+name);
          }
          catch(Exception ex1)
          {
            ex1.printStackTrace();
          }
        }
        int ch;
        try
        {
        // read returns -1 at the end of the current entry, not of the archive, so each byte of
        // this entry goes to every open stream.
        while( (ch = zarchive.read() ) != -1 )
        {
          byteCnt++;
          for(int i=0;i<sz;i++)
          {
            if( fos[i]!=null)
              fos[i].write( ch );
          }
        }
        zarchive.closeEntry();
        }
        finally
        {
        for(int i=0;i<sz;i++)
        {
          try
          {
            fos[i].close();
          }
          catch(Exception ioex)
          {
            ioex.printStackTrace();
          }
        }
        }
       }
       
     }
     zarchive.close();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
      return(false);
    }
    finally
    {
      try { if( zarchive!=null ) zarchive.close(); } catch(Exception ex) { }
    }
    // Reached only if every entry was processed; failures on single destinations are printed but
    // do not change the result.
    return(true);
  }
  
  /**
   * Returns true only for entries directly inside WEB-INF, matched case-insensitively:
   * WEB-INF/web.xml is skipped, while WEB-INF/lib/a.jar and index.html are copied.
   */
  public boolean checkCaboWebInf(String path)
  {
    int idx = path.lastIndexOf("/");
    if(idx<0)
      return(false);
    String parent = path.substring(0,idx);
    if( "WEB-INF".equalsIgnoreCase(parent) )
      return(true);
    else
      return(false);
     
  }
}
