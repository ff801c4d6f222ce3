package oracle.jbo.dt.installer.uixmig;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node for one workspace, shown by its name. Its children are the nodes of the workspace's UIX
 * projects.
 */
class WorkspaceTreeNode extends DefaultMutableTreeNode
{
  WorkspaceTreeNode(String wsName)
  {
    super(wsName);
  }
}
