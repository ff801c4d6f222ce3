/*
 * Builds, at construction, a tree of every IDE workspace, with child nodes for those of its
 * projects whose web root holds either UIX library jar, and keeps the list of checked project
 * nodes. Project nodes call addSelectedNode and removeSelectedNode as they toggle, and the two
 * getters turn that list into names or web root URLs in the same order. The workspace and project
 * icons are captured from the first workspace and project seen during population, and the renderer
 * is created lazily after that, so it receives them.
 */
package oracle.jbo.dt.installer.uixmig;

import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.installer.URLFactory;
import oracle.jbo.dt.installer.URLFileSystem;
import oracle.jbo.dt.installer.Res;
import oracle.jdeveloper.model.J2eeSettings;

//=================================================================
public class UixProjectsTreeModel extends DefaultTreeModel 
// =================================================================
{
  /**
   * Icon of the first project seen during population.
   */
  private Icon pIcon;
  private Icon wIcon;

  DefaultMutableTreeNode       _root;
  ProjectRenderer    _projectRenderer;
  /**
   * Checked project nodes in the order they were checked, each at most once.
   */
  Vector                _selectedProjects;
  private String UIXTAG;
  private String UIXTAG2;
  
  private void initFields()
  {
    pIcon             = null;
    wIcon             = null;
    _selectedProjects = new Vector();
    UIXTAG       = "/WEB-INF/lib/uix2tags.jar";
    UIXTAG2       = "/WEB-INF/lib/uix2.jar";
  }

  public void test()
  {
  }

  //-------------------------------------------------------------------------
  public UixProjectsTreeModel()
  /**
   * Constructor
   */
  //-------------------------------------------------------------------------
  {
    super(new DefaultMutableTreeNode(Res.getString(Res.WORKSPACES)));
    // Must run before population, which fills the icons and needs the jar suffixes.
    initFields();
    _root =  (DefaultMutableTreeNode) this.getRoot();
    populateTreeWithWorkspace();
  }
  
  
  public Vector getSelectedProjects()
  {
    Vector prs = new Vector(_selectedProjects.size());
    for(Enumeration e = _selectedProjects.elements();e.hasMoreElements();)
    {
      UixProjectTreeNode node = (UixProjectTreeNode)e.nextElement();
      prs.addElement(node.getProjectName());
    }
    return(prs);
  }

  public Vector getSelectedProjectsRoot()
  {
    Vector prs = new Vector(_selectedProjects.size());
    for(Enumeration e = _selectedProjects.elements();e.hasMoreElements();)
    {
      UixProjectTreeNode node = (UixProjectTreeNode)e.nextElement();
      prs.addElement(node.getProjectHtmlRoot());
    }
    return(prs);
  }

  public void addSelectedNode(UixProjectTreeNode node)
  {
    // The indexOf check keeps each node at most once, so a repeated add leaves the list unchanged.
    int index = _selectedProjects.indexOf(node);
    if(index==-1)
    {
      _selectedProjects.addElement(node);
    }
  }

  public void removeSelectedNode(UixProjectTreeNode node)
  {
    // Removing a node that is not listed does nothing.
    int index = _selectedProjects.indexOf(node);
    if(index != -1)
    {
      _selectedProjects.removeElement(node);
    }
  }

  //-----------------------------------------------------------------------------
  private void populateTreeWithWorkspace()
  /**
   * populate the tree with workspaces and  their projects
   */
  //-----------------------------------------------------------------------------
  {
    Workspace          workspace;
    Project          project;
    WorkspaceTreeNode workspaceTreeNode;
    UixProjectTreeNode projectTreeNode;
    Iterator workspaceIterator;
    Iterator projectIterator;
    String               wsName;
    String               pName;

    workspaceIterator = Ide.getWorkspaces().getChildren();

    while (workspaceIterator.hasNext())
    {
      workspace = (Workspace) workspaceIterator.next();
      wsName    = workspace.getShortLabel();
      // Only the first workspace's icon is kept and reused for every workspace row.
      if(wIcon==null)
      {
        wIcon = workspace.getIcon();
      }
      workspaceTreeNode = new WorkspaceTreeNode(wsName);
      projectIterator = workspace.getChildren();

      while (projectIterator.hasNext())
      {
        project = (Project) projectIterator.next();
        if(pIcon==null)
        {
          pIcon = project.getIcon();
        }
        pName   = project.getShortLabel();
        // get the htmlRootDirectory
        URL root = J2eeSettings.getInstance(project).getHtmlRootDirectory();

        // only projects containing the UIX libraries are listed
        String fileName = root.getPath() + UIXTAG;
        // A project qualifies if either uix2tags.jar or uix2.jar exists under WEB-INF/lib of its
        // web root; with root path /w/app/public_html the first check is
        // /w/app/public_html/WEB-INF/lib/uix2tags.jar.
        String fileName2 = root.getPath() + UIXTAG2;
        URL  uixTag = URLFactory.newFileURL(fileName);
        URL  uixTag2 = URLFactory.newFileURL(fileName2);
        if( URLFileSystem.exists(uixTag) || URLFileSystem.exists(uixTag2))
        {
          projectTreeNode = new UixProjectTreeNode(pName, root, workspaceTreeNode,this);
          workspaceTreeNode.add(projectTreeNode);
        }
      }
      // Workspaces are added even when none of their projects qualified, so they can appear as
      // empty nodes.
      _root.add(workspaceTreeNode);
    }
  }

  /**
   * Fetch an appropriate TreeCellRenderer
   *
   * return the project tree renderer
   */

  //-----------------------------------------------------------------------------
  public TreeCellRenderer getTreeCellRenderer ()
  /**
   * returns the tree cell renderder
   */
  //-----------------------------------------------------------------------------
  {
    // Built on first request, after population, so it carries the captured icons; later calls
    // return the same renderer.
    if (_projectRenderer == null)
    {
      _projectRenderer = new ProjectRenderer (wIcon,pIcon);
    }
    return (_projectRenderer);
  }
}
