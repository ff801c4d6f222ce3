/*
 * Draws the project-selection tree. Rows for UIX project nodes use this check-box component with
 * the project icon and the node's selection state. Non-root workspace rows go to a default
 * renderer showing the workspace icon, and the root or anything else goes to a second, plain
 * default renderer. The two icons come from the constructor, and both fallback renderers and the
 * fonts are created lazily on first use. Because one instance serves every project row, each call
 * rewrites the check box, label text, focus, selection and enabled state.
 */
package oracle.jbo.dt.installer.uixmig;

import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

import oracle.ide.controls.JLabeledCheckBox;

//=========================================================================
class ProjectRenderer extends JLabeledCheckBox implements TreeCellRenderer 
// =========================================================================
{
  private Font                    normalFont;
  private Font                    abstractFont;
  private DefaultTreeCellRenderer classRenderer;
  private DefaultTreeCellRenderer genericRenderer;
  /**
   * Last project node drawn; cleared when a row goes to the plain renderer.
   */
  private UixProjectTreeNode      node;
  private Icon                    wIcon;
  private Icon                    pIcon;
        
  private void initFields()
  {
    normalFont      = null;
    abstractFont    = null;
    classRenderer   = null;
    genericRenderer = null;
    node            = null;
  }
  
  ProjectRenderer(Icon wIcon, Icon pIcon)
  {
    initFields();
    this.wIcon = wIcon;
    this.pIcon = pIcon;
  }

  public Component getTreeCellRendererComponent(JTree tree,
                                                Object value,
                                                boolean selected,
                                                boolean expanded,
                                                boolean leaf, 
                                                int row,
                                                boolean hasFocus) 
  {
    
    if( value instanceof UixProjectTreeNode)
    {
      node = (UixProjectTreeNode) value;

      // Fonts are resolved once, on the first project row: the component's own font, else the
      // tree's, and a bold copy with the same name and size is derived when one is found.
      if (normalFont == null) 
      {
        normalFont = getFont();
        if (normalFont == null)
          normalFont = tree.getFont();
        if (normalFont != null) 
        {
          abstractFont = new Font(normalFont.getName(),
                                  normalFont.getStyle() | Font.BOLD,
                                  normalFont.getSize());
        }
      }

      setFont(normalFont);

      label.setIcon(pIcon);
      // The check mark shows the node's stored selection flag, while the tree's row selection goes
      // to the label below.
      checkBox.setSelected(node.isSelected());
      label.setText(node.toString());
      label.setHasFocus(hasFocus);
      label.setSelected(selected);
      // Both parts follow the tree's enabled state, so a disabled tree disables every project row.
      boolean enabled = tree.isEnabled();
      label.setEnabled(enabled);
      checkBox.setEnabled(enabled);
      return this;
    } 
    else if(value instanceof WorkspaceTreeNode &&
            !((DefaultMutableTreeNode)value).isRoot()) 
    {
      // Created on the first workspace row; the icon setters run on every call, giving the same
      // workspace icon for the leaf, closed and open states.
      if(classRenderer == null)
      {
        classRenderer = new DefaultTreeCellRenderer();
      }
      classRenderer.setLeafIcon(wIcon);
      classRenderer.setClosedIcon(wIcon);
      classRenderer.setOpenIcon(wIcon);
      return classRenderer.getTreeCellRendererComponent(tree,
                                                        value,
                                                        selected,
                                                        expanded,
                                                        leaf,
                                                        row,
                                                        hasFocus);
    } 
    else 
    {
      node = null;
      if (genericRenderer == null)
        genericRenderer = new DefaultTreeCellRenderer();
      return genericRenderer.getTreeCellRendererComponent(tree,
                                                          value,
                                                          selected,
                                                          expanded,
                                                          leaf, 
                                                          row,
                                                          hasFocus);
    }
  }
}

// ================================= EOF ==========================
