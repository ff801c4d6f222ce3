/*
 * Tree of workspaces and their UIX projects, whose model is built once in the constructor.
 * Selection is kept on the project nodes themselves and read back as two arrays in the same order,
 * project names and web root paths, so index i of one matches index i of the other.
 */
package oracle.jbo.dt.installer.uixmig;

import java.net.URL;
import java.util.Vector;

import javax.swing.ToolTipManager;
import javax.swing.tree.TreeSelectionModel;

import oracle.ide.controls.KeyNavigableTree;
import oracle.jdeveloper.tree.TreeMouseAdapter;

/**
 * tree displaying the workspaces and their UIX projects.
 */


public class UixProjectsTree extends KeyNavigableTree
{
  UixProjectsTreeModel _model;

  public UixProjectsTree()
  {
    // Cleared first, so the tree holds no default model while the real one is built and its
    // renderer installed.
    setModel(null);
    setRootVisible(true);
    getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
    addMouseListener(new TreeMouseAdapter(this));
    ToolTipManager.sharedInstance().registerComponent(this);
    _model = new UixProjectsTreeModel();
    setCellRenderer(_model.getTreeCellRenderer());
    setModel(_model);
  }



  public String[] getSelectedProjects()
  {
    if(_model != null)
    {
      Vector vec = _model.getSelectedProjects();
      int len = vec.size();
      String[] selections = new String[len];
      for(int i=0;i<len;i++)
      {
        selections[i]= (String) vec.elementAt(i);
      }
      return(selections);
    }
    return(null);
  }
  
  public String[] getSelectedProjectsRoot()
  {
    if(_model != null)
    {
      Vector vec = _model.getSelectedProjectsRoot();
      int len = vec.size();
      String[] selections = new String[len];
      for(int i=0;i<len;i++)
      {
        URL url= (URL) vec.elementAt(i);
        // Only the URL's path is kept, e.g. file:/w/app/public_html gives /w/app/public_html.
        selections[i]= url.getPath();
      }
      return(selections);
    }
    return(null);
  }
}
