/*
 * Supplies the Japanese text and image names for the ADF runtime installer, stored as a fixed
 * 71-entry array whose positions are named by the int constants. A static initializer first
 * resolves the class named oracle.jbo.dt.installer.Res and loads a bundle under that class's name
 * through BundleLoader, keeping it in resources. It then fills the array that getContents hands to
 * ArrayResourceBundle. The static getters and format helpers all forward to that loaded bundle, so
 * callers pass one of the constants as the key.
 */
package oracle.jbo.dt.installer;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Holds only static state, which is set up once when the class is initialized.
 */
public final class Res_ja
  extends ArrayResourceBundle
{
  /**
   * Set by the static initializer to the bundle that BundleLoader returns for the name of the Res
   * class; every static accessor below reads from it.
   */
  private static final ArrayResourceBundle resources;
  /**
   * Each constant is an index into contents, running without gaps from 0 to 70, so the array must
   * keep exactly this order and size; adding a key means a new constant and a new slot.
   */
  public static final int BC4J_INSTALLER = 0;
  public static final int BC4J_INSTALLER_MENU = 1;
  public static final int INSTALLER_IMAGE = 2;
  public static final int INSTALL_OPTIONS = 3;
  public static final int COMPLETE_WIZARD = 4;
  public static final int COMPLETE_SUMMARY = 5;
  public static final int JDEV_HOME = 6;
  public static final int BROWSE = 7;
  public static final int FILENOTFOUND = 8;
  public static final int FILE_EXISTS = 9;
  public static final int UNZIPPED = 10;
  public static final int TODIR = 11;
  public static final int ARCHIVED = 12;
  public static final int TO = 13;
  public static final int COPIED = 14;
  public static final int DELETED = 15;
  public static final int CREATED = 16;
  public static final int FAILURE_INFO = 17;
  public static final int SUCCESS_INFO = 18;
  /**
   * AN and A both map to entries holding a single space.
   */
  public static final int AN = 19;
  public static final int A = 20;
  public static final int HOME = 21;
  public static final int DIRECTORY = 22;
  public static final int NONE = 23;
  public static final int EXIST_BC4J_VERSION = 24;
  public static final int STANDALONE_OC4J = 25;
  public static final int EXT_OC4J_TITLE = 26;
  public static final int OC4J_HOME_SEL = 27;
  public static final int EXT_OC4J_ROOT = 28;
  public static final int IAS_903 = 29;
  public static final int IAS_TITLE = 30;
  public static final int TOMCAT = 31;
  public static final int TOMCAT_TITLE = 32;
  public static final int JBOSS = 33;
  public static final int JBOSS_TITLE = 34;
  public static final int WEBLOGIC = 35;
  public static final int WLS_TITLE = 36;
  public static final int WEBLOGIC_USER = 37;
  public static final int HOME_SEL = 38;
  public static final int WRONG_HOME = 39;
  public static final int WRONG_OC4JINSTANCE = 40;
  public static final int OC4J_INSTANCE_NAME = 41;
  public static final int BC4J_VERSION_CHECK = 42;
  public static final int INSTALL_VERSION = 43;
  public static final int BC4J_UNINSTALL_CHECK = 44;
  public static final int BC4J_RESTORE_CHECK = 45;
  public static final int INSTALL_OPTION = 46;
  public static final int UNINSTALL_OPTION = 47;
  public static final int RESTORE_OPTION = 48;
  public static final int INSTALLED = 49;
  public static final int UNINSTALLED = 50;
  public static final int RESTORED = 51;
  public static final int INSTALL_SUMMARY = 52;
  public static final int UNINSTALL_SUMMARY = 53;
  public static final int RESTORE_SUMMARY = 54;
  public static final int UIX = 55;
  public static final int UIX_MIGRATION = 56;
  public static final int WORKSPACE_ICON = 57;
  public static final int PROJECT_ICON = 58;
  public static final int WORKSPACES = 59;
  public static final int UIX_PROJECT_SELECTION = 60;
  public static final int UIX_BUTTON = 61;
  public static final int MIG_UIX_TITLE = 62;
  public static final int MIG_SUMMARY = 63;
  public static final int MIG_UPDATE = 64;
  public static final int UIX_BC4J_MIG = 65;
  public static final int UIX_RESULTS = 66;
  public static final int PROPERTIES_FILE_REQD = 67;
  public static final int PROPERTIES_FILE_NOT_LOADED = 68;
  public static final int UNINSTALL_NOTSUPPORTED = 69;
  public static final int INSTALLER_LOG_FILE = 70;
  /**
   * Filled at the end of the static initializer and returned by getContents; slot i holds the text
   * for the constant with value i.
   */
  private static final Object[] contents;
  /**
   * Caches the resolved Res class so the initializer looks the name up only once.
   */
  private static Class resClass;

  /**
   * Returns the bundle loaded for the Res name rather than an instance of this class.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Delegates to the loaded bundle; the argument should be one of the constants above, between 0
   * and 70.
   */
  public static String getString(int paramInt)
  {
    return resources.getStringImpl(paramInt);
  }

  public static char getChar(int paramInt)
  {
    return resources.getCharImpl(paramInt);
  }

  public static Integer getInteger(int paramInt)
  {
    return resources.getIntegerImpl(paramInt);
  }

  /**
   * Hands the 71-entry array to ArrayResourceBundle, which reads entries by position.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Passes the key and arguments to the bundle's formatImpl; the overloads below differ only in
   * how many arguments they accept, for example SUMMARY-style entries with one {0} or WRONG_HOME
   * with both {0} and {1}.
   */
  public static String format(int paramInt, Object[] paramArrayOfObject)
  {
    return resources.formatImpl(paramInt, paramArrayOfObject);
  }

  public static String format(int paramInt, Object paramObject)
  {
    return resources.formatImpl(paramInt, paramObject);
  }

  public static String format(int paramInt, Object paramObject1, Object paramObject2)
  {
    return resources.formatImpl(paramInt, paramObject1, paramObject2);
  }

  public static String format(int paramInt, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    return resources.formatImpl(paramInt, paramObject1, paramObject2, paramObject3);
  }

  /**
   * Meant for entries that name an image file, such as INSTALLER_IMAGE, WORKSPACE_ICON and
   * PROJECT_ICON, which all hold installer.gif.
   */
  public static Icon getIcon(int paramInt)
  {
    return resources.getIconImpl(paramInt);
  }

  public static Image getImage(int paramInt)
  {
    return resources.getImageImpl(paramInt);
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the static
   * initializer can call it without a catch; because it is an Error it leaves the initializer
   * unwrapped and this class stays unusable afterwards.
   */
  static Class classForName(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  static
  {
    // Resolves Res and records it in resClass on first use.
    Class localClass = resClass;

    if (localClass == null)
    {
      localClass = classForName("oracle.jbo.dt.installer.Res");
      resClass = localClass;
    }

    String str = localClass.getName();
    // By this point resClass was set just above, so this second check finds it non-null and reuses
    // the same class for its class loader.
    localClass = resClass;

    if (localClass == null)
    {
      localClass = classForName("oracle.jbo.dt.installer.Res");
      resClass = localClass;
    }

    // Loads the bundle by Res's fully qualified name using Res's own class loader, and this
    // happens before contents is filled.
    resources = (ArrayResourceBundle)BundleLoader.getBundle(str, localClass.getClassLoader());
    // Size 71 matches the highest constant, INSTALLER_LOG_FILE = 70, plus one.
    Object[] arrayOfObject = new Object[71];
    arrayOfObject[0] = "ADFランタイム・インストーラ";
    arrayOfObject[1] = "ADFランタイム・インストーラ...";
    arrayOfObject[2] = "installer.gif";
    arrayOfObject[3] = "次のオプションから選択してください:";
    arrayOfObject[4] = "次のオプションでウィザードが終了しました:";
    // The {0} slot is filled by a format call with one argument.
    arrayOfObject[5] = "「終了」をクリックするとADFランタイムは{0}になり、\n結果がエディタ・ウィンドウに表示されます。";
    arrayOfObject[6] = "これはJDeveloperのホーム・ディレクトリなので、選択できません。";
    arrayOfObject[7] = "参照(&R)";
    arrayOfObject[8] = "入力ファイルが存在しません";
    arrayOfObject[9] = "ファイルはすでに存在します。上書きされません。";
    arrayOfObject[10] = "解凍されました";
    arrayOfObject[11] = "ディレクトリに";
    arrayOfObject[12] = "アーカイブ";
    arrayOfObject[13] = "インスタンスへ";
    arrayOfObject[14] = "コピーされました";
    arrayOfObject[15] = "削除されました";
    arrayOfObject[16] = "作成されました";
    arrayOfObject[17] = "インストールを終了できません";
    arrayOfObject[18] = "ADFランタイム・インストーラが正常に終了しました。";
    arrayOfObject[19] = " ";
    arrayOfObject[20] = " ";
    arrayOfObject[21] = "ホーム";
    arrayOfObject[22] = "ディレクトリ";
    arrayOfObject[23] = "なし";
    arrayOfObject[24] = "サーバー上の既存のADFランタイム・バージョン: {0}";
    arrayOfObject[25] = "スタンドアロンOC4J";
    arrayOfObject[26] = "スタンドアロンOC4Jフレームワーク・インストーラ";
    arrayOfObject[27] = "スタンドアロンOC4Jルート・ディレクトリを選択してください:";
    arrayOfObject[28] = "OC4J ルート";
    arrayOfObject[29] = "Oracle Application Server";
    arrayOfObject[30] = "Oracle Application Serverフレームワーク・インストーラ";
    arrayOfObject[31] = "Tomcat ";
    arrayOfObject[32] = "Tomcatフレームワーク・インストーラ";
    arrayOfObject[33] = "JBoss";
    arrayOfObject[34] = "JBossフレームワーク・インストーラ";
    arrayOfObject[35] = "WebLogic ";
    arrayOfObject[36] = "WebLogicフレームワーク・インストーラ";
    arrayOfObject[37] = "WebLogic Domain ";
    arrayOfObject[38] = "{0}ホーム・ディレクトリを選択してください:";
    // Carries two slots, {0} and {1}, so it needs the two-argument format.
    arrayOfObject[39] = "セレクション\n{0}\nは{1}ディレクトリではありません。";
    arrayOfObject[40] = "セレクション\n{0}\nは{1}インスタンス・ディレクトリではありません。";
    arrayOfObject[41] = "OC4Jインスタンス名(&O)。";
    arrayOfObject[42] = "JDeveloperのBC4Jのバージョンは、現在インストールされているBC4Jのバージョンと同じかそれより古いバージョンです。続行しますか。";
    arrayOfObject[43] = "インストールされているADFライブラリのバージョンは{0}です\n";
    arrayOfObject[44] = "ADFランタイムを削除してよろしいですか。";
    arrayOfObject[45] = "ADFランタイムのバージョン{0}をリストアしてよろしいですか。";
    arrayOfObject[46] = "ADFランタイムの新規バージョンのインストール(&I)";
    arrayOfObject[47] = "ADFランタイムのアンインストール(&U)";
    arrayOfObject[48] = "ADFランタイムのアーカイブされたバージョンのリストア(&R)";
    arrayOfObject[49] = "インストール済";
    arrayOfObject[50] = "削除済";
    arrayOfObject[51] = "リストア済";
    arrayOfObject[52] = "\nADFランタイムのバージョン{0}のインストール";
    arrayOfObject[53] = "\nADFランタイムの削除";
    arrayOfObject[54] = "\nADFランタイムのバージョン{0}のリストア";
    arrayOfObject[55] = "UIXプロジェクト移行";
    arrayOfObject[56] = "BC4J UIXプロジェクト移行";
    arrayOfObject[57] = "installer.gif";
    arrayOfObject[58] = "installer.gif";
    arrayOfObject[59] = "ワークスペース";
    arrayOfObject[60] = "UIXプロジェクトを選択してください:";
    arrayOfObject[61] = "移行します...";
    arrayOfObject[62] = "BC4J UIX JSPプロジェクトを移行するにはボタンをクリックします:";
    arrayOfObject[63] = "\nBC4J UIX JSPプロジェクトまたはBC4J uiXMLプロジェクトを\n{0}にデプロイする場合は、追加の手順が必要になります。\n\n「ツール」>「ADFランタイム・インストーラ」>「UIXプロジェクト移行」を選択し、\n\n「UIXプロジェクト移行」ダイアログの手順に従います。";
    arrayOfObject[64] = "UIXプロジェクト{0}が正常に移行されました。";
    arrayOfObject[65] = "BC4J UIX JSPプロジェクト移行";
    arrayOfObject[66] = "移行結果:";
    arrayOfObject[67] = "インストーラ・プロパティ・ファイルを指定してください。";
    arrayOfObject[68] = "プロパティ・ファイルをロードできませんでした。";
    arrayOfObject[69] = "アンインストール・オプションはASでサポートされていません。";
    arrayOfObject[70] = "インストーラ・ログは{0}に書き込まれます";
    // Published only after every slot is set, so getContents never sees a partly filled array once
    // initialization has finished.
    contents = arrayOfObject;
  }
}
