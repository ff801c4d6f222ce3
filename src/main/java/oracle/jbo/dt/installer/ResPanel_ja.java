/*
 * Supplies the Japanese text for the same installer wizard, using the same keys and constant names
 * as ResPanel. ResourceBundle.getBundle picks this class for a Japanese locale and chains it to
 * ResPanel, so a key absent here falls back to the English value. Product names stay in Latin
 * script, and the HTML markup and brace tokens are kept as in the English bundle.
 */
package oracle.jbo.dt.installer;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only while its name is the base name plus _ja in the same package. It
 * does not extend ResPanel; its parent link comes only from the getBundle lookup.
 */
public class ResPanel_ja extends ListResourceBundle
{
    /**
     * These constants duplicate ResPanel's and must keep the same string values. Lookups go by
     * string, so a value that differed would miss this row and fall back to English or fail.
     */
    public static final String JBOSS_WEL_SUB = "JBOSS_WEL_SUB";
    /**
     * The translated HTML keeps the {OC4JHome} token unreplaced, so any substitution code must
     * match this exact token in both languages.
     */
    public static final String EXT_OC4J_LOG = "EXT_OC4J_LOG";
    public static final String WEBLOGIC_HOME = "WEBLOGIC_HOME";
    /**
     * IAS_903, WEBLOGIC, JBOSS and TOMCAT have the same values as in ResPanel, yet they are still
     * listed so lookups resolve here without falling back.
     */
    public static final String IAS_903 = "IAS_903";
    public static final String WEBLOGIC = "WEBLOGIC";
    public static final String WEBLOGIC_USER_HOME = "WEBLOGIC_USER_HOME";
    /**
     * Like EXT_OC4J_LOG, the {JBOSS_HOME} token is kept literally inside the translated HTML.
     */
    public static final String JBOSS_LOG = "JBOSS_LOG";
    public static final String JBOSS_TITLE = "JBOSS_TITLE";
    public static final String WELCOME_BOLD = "WELCOME_BOLD";
    public static final String WEBLOGIC_LOG = "WEBLOGIC_LOG";
    public static final String TOMCAT_TITLE = "TOMCAT_TITLE";
    public static final String COMPLETE_WIZARD = "COMPLETE_WIZARD";
    public static final String TOMCAT_HOME = "TOMCAT_HOME";
    public static final String JBOSS_HOME = "JBOSS_HOME";
    public static final String WELCOME = "WELCOME";
    public static final String EXT_OC4J_TITLE = "EXT_OC4J_TITLE";
    public static final String WEBLOGIC_TITLE = "WEBLOGIC_TITLE";
    public static final String IAS_HOME = "IAS_HOME";
    public static final String EXT_WEL_SUB = "EXT_WEL_SUB";
    public static final String JBOSS = "JBOSS";
    public static final String BC4J_INSTALLER = "BC4J_INSTALLER";
    public static final String CONFIGURATION = "CONFIGURATION";
    public static final String TOMCAT = "TOMCAT";
    public static final String IAS_LOG = "IAS_LOG";
    public static final String TOMCAT_WEL_SUB = "TOMCAT_WEL_SUB";
    public static final String INSTALL_OPTIONS = "INSTALL_OPTIONS";
    public static final String IAS_TITLE = "IAS_TITLE";
    public static final String SUMMARY = "SUMMARY";
    public static final String FILE_OPERATION = "FILE_OPERATION";
    public static final String STANDALONE_OC4J = "STANDALONE_OC4J";
    public static final String IAS_WEL_SUB = "IAS_WEL_SUB";
    public static final String EXT_OC4J_HOME = "EXT_OC4J_HOME";
    public static final String WEBLOGIC_WEL_SUB = "WEBLOGIC_WEL_SUB";

    /**
     * Returns the shared static table directly; ListResourceBundle reads it to build its lookup
     * the first time a key is requested from this bundle.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are {key, value} pairs in the same order as ResPanel, though lookup goes by key only.
     * The same keys are plain text with \n breaks or HTML fragments in both bundles, so code that
     * shows a key can treat either language the same way.
     */
    static final Object[][] contents =
    {
        {"JBOSS_WEL_SUB",
             "\n" +
             "このウィザードでは、JBossインストールにADFランタイムを\n" +
             "インストールするか、JBossインストールから\n" +
             "ADFランタイムを削除できます。\n" +
             "\n" +
             "JBossインストールの場所と、実行する操作のタイプ\n" +
             "(インストール、削除、アーカイブ)を指定する必要があります。\n" +
             "\n" +
             "開始するには「次へ」をクリックしてください。"},
        {"EXT_OC4J_LOG",
             "<p class=\"OraInstructionText\">これらのファイルが" +
             "<font face=\"Courier New, Courier, mono\">{OC4JHome}</font>" +
             "ディレクトリにコピーされた後、<b>OC4Jを再起動する" +
             "必要があります。</b></p>" +
             "<p class=\"OraHeaderSubSub\">ファイル操作: </p>"},
        {"WEBLOGIC_HOME",    "ホーム･ディレクトリ"},
        {"IAS_903",          "Oracle Application Server"},
        {"WEBLOGIC",         "WebLogic"},
        {"WEBLOGIC_USER_HOME", "ドメイン･ディレクトリ"},
        {"JBOSS_LOG",
             "<p>これらのファイルが<font face=\"Courier New, Courier, mono\">{JBOSS_HOME}serverdefaultlib\n" +
             "</font>ディレクトリにコピーされた後、<b>JBossを再起動する必要があります。</b></p>\n" +
             "<p>&nbsp;</p>"},
        {"JBOSS_TITLE",      "JBOSS用ADFランタイム・インストーラ"},
        {"WELCOME_BOLD",     "ADFランタイム・インストーラへようこそ"},
        {"WEBLOGIC_LOG",
         "<br><strong>クラスパスを構成するsetupadf.cmd(.sh)" +
         "ファイルを起動するため、起動ファイルを変更します。</strong><br><hr>"},
        {"TOMCAT_TITLE",     "Tomcat用ADFランタイム・インストーラ"},
        {"COMPLETE_WIZARD",  "このウィザードを完了すると次のようになります: "},
        {"TOMCAT_HOME",      "ホーム･ディレクトリ"},
        {"JBOSS_HOME",       "ホーム･ディレクトリ"},
        {"WELCOME",          "ウィザードへようこそ"},
        {"EXT_OC4J_TITLE",   "スタンドアロンOC4J用ADFランタイム・インストーラ"},
        {"WEBLOGIC_TITLE",   "WebLogic用ADFランタイム・インストーラ"},
        {"IAS_HOME",         "ホーム･ディレクトリ"},
        {"EXT_WEL_SUB",
         "\n" +
         "このウィザードでは、スタンドアロンOC4Jインストールに" +
         "ADFランタイムを\n" +
         "インストールするか、スタンドアロンOC4Jインストールから\n" +
         "ADFランタイムを削除できます。\n" +
         "\n" +
         "OC4Jインストールの場所と、実行する操作のタイプ\n" +
         "(インストール、削除、アーカイブ)を指定する必要があります。\n" +
         "\n" +
         "開始するには「次へ」をクリックしてください。"
         },
        {"JBOSS", "JBoss"},
        {"BC4J_INSTALLER", "ADFランタイム・インストーラ"},
        {"CONFIGURATION", "<p class=\"OraHeaderSubSub\">構成: </p>"},
        {"TOMCAT",           "Tomcat"},
        {"IAS_LOG",
         "<p class=\"OraInstructionText\">インストール後、OC4Jインスタンスを再起動する" +
         "必要があります。</b></p>\n"},
        {"TOMCAT_WEL_SUB",
             "\n" +
             "このウィザードでは、TomcatインストールにADFランタイムを\n" +
             "インストールするか、Tomcatインストールから\n" +
             "ADFランタイムを削除できます。\n" +
             "\n" +
             "Tomcatインストールの場所と、実行する操作のタイプ\n" +
             "(インストール、削除、アーカイブ)を指定する必要があります。\n" +
             "\n" +
             "開始するには「次へ」をクリックしてください。"},
        {"INSTALL_OPTIONS",  "インストール・オプション"},
        {"IAS_TITLE",        "Oracle Application Server用ADFランタイム・インストーラ"},
        {"SUMMARY",          "サマリー"},
        {"FILE_OPERATION",   "<p class=\"OraHeaderSubSub\">ファイル操作: </p>"},
        {"STANDALONE_OC4J", "スタンドアロンOC4J"},
        {"IAS_WEL_SUB",
             "\n" +
             "このウィザードでは、Oracle Application Server環境にADFランタイムを\n" +
              "インストールしたり、Oracle Application Server環境から\n" +
              "ADFランタイムを削除できます。\n" +
             "\n" +
             "Oracle Application Server環境の場所と、実行する操作のタイプ\n" +
              "(インストール、削除、アーカイブ)を指定する必要があります。\n"+
              "\n" +
             "開始するには「次へ」をクリックしてください。"},
        {"EXT_OC4J_HOME",    "ルート･ディレクトリ"},
        {"WEBLOGIC_WEL_SUB",
             "\n" +
             "このウィザードでは、WebLogic Serverインストールに" +
             "ADFランタイムを\n" +
             "インストールするか、WebLogic Serverインストールから\n" +
             "ADFランタイムを削除できます。\n" +
             "\n" +
             "WebLogicインストールの場所と、実行する操作のタイプ\n" +
             "(インストール、削除、アーカイブ)を指定する必要があります。\n" +
             "\n" +
             "開始するには「次へ」をクリックしてください。"},

        };

}
