/*
 * Holds the string keys that the installer uses for its shared wizard state and option values. It
 * also holds two file helpers: one reads the BC4J version from a JAR manifest, and one deletes a
 * directory tree.
 */
package oracle.jbo.dt.installer;

import java.io.File;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class  InstallerUtil{
  private static Res res=new Res();

  private static final String nullString = "(null)";
  public static final String BC4J_BACKUP = "BC4JAR.";
  public static final String BC4J_VERSION = "BC4JVersion";
  public static final String ORACLE_HOME = "OracleHome";
  public static final String DES_HOME = "DesHome";
  public static final String USER_HOME = "UserHome";
  public static final String USER_REL_HOME = "WL_REL_HOME";
  public static final String OC4J_INSTANCE_NAME = "Oc4jInstanceName";
  public static final String BACKUP_HOME = "BackupHome";
  public static final String INSTALL_OPTION = "InstallOption";
  public static final String INSTALL = "INSTALL";
  public static final String UNINSTALL = "UNINSTALL";
  public static final String RESTORE = "RESTORE";
  public static final String BACKUP = "BACKUP";
  public static final String RESTORE_VERSION = "RES_VERSION";

  final static String BC4J_VERSION_TAG = "Oracle-BC4J-Version";

  public static String getBC4JVersion(String archiveFile) {
		JarFile jar = null;
		try {
			// Any failure, such as a missing file or a missing manifest, gives null instead of an
			// exception; a JAR without the Oracle-BC4J-Version attribute also gives null.
			jar = new JarFile(archiveFile);
			Manifest manifest = jar.getManifest();
			Attributes attr = manifest.getMainAttributes();
			String ver = attr.getValue(BC4J_VERSION_TAG);
			jar.close();
			return ver;
		}
		catch (Exception ex) {
			// jar is still null if opening failed; the exception that follows is swallowed.
			try { jar.close(); } catch (Exception e) { }
			return null;
		}
  }

 	/**
 	 * Recurses depth-first so that each directory is emptied before its own delete. A plain file
 	 * that fails to delete is ignored here, but its parent's delete then fails and throws.
 	 */
 	public static void deleteAll(File dir) {
		if(dir.exists()){
			File[] f = dir.listFiles();
			for(int i=0;i<f.length;i++){
				if(f[i].isDirectory()){
					deleteAll(f[i]);
				} else {
					f[i].delete();
				}
			}
		}
		// A directory that does not exist also throws, because delete returns false.
		if (!dir.delete()) {
			throw new RuntimeException("Could not delete: "+dir.getAbsolutePath());
		}
 	}

}
