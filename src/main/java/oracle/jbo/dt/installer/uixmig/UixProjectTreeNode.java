package oracle.jbo.dt.installer.uixmig;

import java.net.URL;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jdeveloper.tree.TreeMouseClickHandler;

/**
 * Leaf node for one project that holds the UIX jars. Its checked state is mirrored in the model's
 * selected list.
 */
class UixProjectTreeNode extends DefaultMutableTreeNode
  implements Comparable, TreeMouseClickHandler
{
  private UixProjectsTreeModel _model;
  private boolean             _selected;
  private String              _pName;
  private URL              _htmlRoot;
  private WorkspaceTreeNode  _parent;
  private WorkspaceTreeNode _superNode;

  private void initFields()
  {
    _selected = false;
    _pName = "";
    _parent    = null;
    _superNode = null;
  }

  UixProjectTreeNode(String pName, URL htmlRoot, WorkspaceTreeNode parent, UixProjectsTreeModel model)
  {
    initFields();
    this._model   = model;
    this._parent  = parent;
    this._htmlRoot = htmlRoot;
    _pName         = pName;
    // Projects never have children. Their parent is always a workspace node.
    setAllowsChildren(false);
  }

  public URL getProjectHtmlRoot()
  {
    return(_htmlRoot);
  }

  public String toString()
  {
    return _pName ;
  }

  public int compareTo(Object o)
  {
    // The cast means comparing with any other type throws ClassCastException. Names compare
    // ignoring case, so "App" and "app" are equal.
    UixProjectTreeNode n = (UixProjectTreeNode)o;
    String pName = n.getProjectName();
    return(_pName.compareToIgnoreCase(pName));
  }


  public String getProjectName()
  {
    return( _pName  );
  }

  /**
   * Returns the user object.
   *
   * @return the user object.
   */
  public Object getUserObject()
  {
    return( _pName  );
  }


  /**
   * Fetch the ToolTipText
   * @return the project name as the ToolTipText
   */

  public String getToolTipText()
  {
    return(_pName );
  }

  /**
   * Toggles the selection of this node.
   */
  public void handleMouseClick ()
  {
    boolean b = isSelected();
    // we always toggle selection regardless of the attribute.
    setSelected (!b);
  }

  /**
   * set the selection
   * @param isSelected the isSelected
   */
  public void setSelected(boolean isSelected)
  {
    // The model is updated only on a real change, so repeated calls with the same value add or
    // remove nothing.
    if( _selected != isSelected )
    {
      _selected = isSelected;
      if( isSelected )
        _model.addSelectedNode(this);
      else
        _model.removeSelectedNode(this);
    }
  }

  /**
   * gets the Selected setting.
   * @return selection state.
   */
  public boolean isSelected()
  {
    return(_selected);
  }
}
