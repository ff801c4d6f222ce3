/*
 * Wizard page that shows a summary of the chosen install, uninstall or restore action. When it is
 * built for migration, it also shows a button that starts the UIX project migration. The
 * constructors store the target version and the migration flag before jbInit lays out the
 * components, because jbInit reads bMig to decide whether to add the migration row. enter reads
 * INSTALL_OPTION, DES_HOME and RESTORE_VERSION from the shared wizard state, together with the
 * home given to setTargetHome, so setTargetHome should be called before enter.
 */
package oracle.jbo.dt.installer;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.jbo.Version;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.installer.uixmig.UixMigration;

// WIZARD PAGE THAT SUMMARIZES THE SELECTED INSTALL OPTION BEFORE THE WIZARD IS FINISHED.
public class InstallerSummaryPanel extends BaseOracleWizardPanel implements ActionListener {

	/**
	 * Read only in jbInit, so changing it later does not add or remove the migration row.
	 */
	private boolean bMig=false;

	/**
	 * Used only as an argument when the restore summary is formatted.
	 */
	private String target = "";
	/**
	 * Empty until setTargetHome is called; enter appends it as it stands.
	 */
	private String targetHome = "";

	private String text;
	private String titleText;
	private MultiLineLabel canvas = new MultiLineLabel();
	private MultiLineLabel titleCanvas = new MultiLineLabel();
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JLabel migTitle=new JLabel();
	private JButton migButton=new JButton();

	public InstallerSummaryPanel(String version, boolean isMigration){
        super();
		target = version;
		bMig=isMigration;
		jbInit();
	}
	public InstallerSummaryPanel(String version){
        super();
		target = version;
		// bMig keeps its default of false, so this constructor builds no migration row.
		jbInit();
	}

	private void jbInit(){
		this.setLayout(gridBagLayout1);
		Font font = titleCanvas.getFont();
		// Plain style, two points larger than the label's default font.
		titleCanvas.setFont(new Font(font.getName(), Font.PLAIN, font.getSize()+2));
		// The title and the summary each span both columns; only the summary has vertical weight,
		// so it takes any extra height.
		this.add(titleCanvas,
			 new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
			 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					new Insets(5, 5, 0, 5), 0, 0));
		this.add(canvas,
			 new GridBagConstraints(0, 1,2, 1, 1.0, 1.0
			 ,GridBagConstraints.WEST, GridBagConstraints.BOTH,
					new Insets(5, 5, 5, 5), 0, 0));
		if(bMig){
			migTitle.setText(Res.getString(Res.MIG_UIX_TITLE));
			migButton.setText(Res.getString(Res.UIX_BUTTON));
			migButton.addActionListener(this);
			// In row 2 the label stretches across column 0, while the button keeps its preferred
			// size at the east edge of column 1.
			this.add(migTitle, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
			 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
			this.add(migButton, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
			 ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		}
	}

	public void setTargetHome(String home){
		targetHome = home;
	}

	// Called by the wizard when this page is shown; builds the summary for the chosen option.
	public void enter(){
		String title =  Res.getString(Res.COMPLETE_WIZARD);
		String summary = "";
		String installOption = (String) this.getWizardState().getValue(InstallerUtil.INSTALL_OPTION);
		// Each branch builds the same layout: the action heading, a blank line, targetHome,
		// DES_HOME on its own line, then the completion sentence with the past-tense verb. An
		// unknown or null option leaves the summary empty, but the title is still set.
		if(InstallerUtil.INSTALL.equals(installOption)){
			String option1 = Res.format(Res.INSTALL_SUMMARY, Version.getAsString());
			option1 = option1 +"\n\n"+targetHome;
			// The getValue result is concatenated directly, so a missing DES_HOME shows as the
			// text null.
			option1 = option1 +"\n"+this.getWizardState().getValue(InstallerUtil.DES_HOME);
			option1 = option1 +"\n\n"+Res.format(Res.COMPLETE_SUMMARY, Res.getString(Res.INSTALLED));
			summary = option1;
		}
		else if(InstallerUtil.UNINSTALL.equals(installOption)){
			String title2 = Res.getString(Res.UNINSTALL_SUMMARY);
			String option2 = title2 +"\n\n"+targetHome;
			option2 = option2 +"\n"+this.getWizardState().getValue(InstallerUtil.DES_HOME);
			option2 = option2 +"\n\n"+Res.format(Res.COMPLETE_SUMMARY, Res.getString(Res.UNINSTALLED));
			summary = option2;
		}
		else if(InstallerUtil.RESTORE.equals(installOption)){
			String option3 = Res.format(Res.RESTORE_SUMMARY, this.getWizardState().getValue(InstallerUtil.RESTORE_VERSION), target);
			option3 = option3 +"\n\n"+targetHome;
			option3 = option3 +"\n"+this.getWizardState().getValue(InstallerUtil.DES_HOME);
			option3 = option3 +"\n\n"+Res.format(Res.COMPLETE_SUMMARY, Res.getString(Res.RESTORED));
			summary = option3;
		}
		setTitleText(title);
		setText(summary);
	}

	public void setText( String txt){
		text=txt;
		canvas.setText(txt);
	}
	public String getText(){
		return text;
	}

	public void setTitleText( String txt){
		titleText=txt;
		// A null title hides the label instead of showing empty text, and getTitleText then
		// returns null.
		if(titleText==null){
			titleCanvas.setVisible(false);
		} else {
			titleCanvas.setVisible(true);
			titleCanvas.setText(txt);
		}
	}
	public String getTitleText(){
		return titleText;
	}

	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource() == migButton) {
			UixMigration uixMigration=new UixMigration();
			// A new UixMigration is created on each click, and invoke is called with null.
			uixMigration.invoke(null);
		}
	}

}
