// Stand-in for the design-time framework's XML helpers for wizard descriptors.
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLUtils {
    /** The child select element of that name, or null. */
    public static Node getSelect(Node node, String name) {
        for (Node c = node == null ? null : node.getFirstChild(); c != null; c = c.getNextSibling())
            if ("select".equals(c.getNodeName()) && name.equals(((Element) c).getAttribute("name")))
                return c;
        return null;
    }

    /** The descendant elements of that tag name, or null when there are none. */
    public static Node[] getTagsByNodeName(Node node, String tag) {
        NodeList list = ((Element) node).getElementsByTagName(tag);
        if (list.getLength() == 0)
            return null;
        Node[] nodes = new Node[list.getLength()];
        for (int i = 0; i < nodes.length; i++)
            nodes[i] = list.item(i);
        return nodes;
    }

    public static String getPropertyValue(Node node, String name) {
        Node attr = node.getAttributes().getNamedItem(name);
        return attr == null ? null : attr.getNodeValue();
    }

    public static void setPropertyValue(Node node, String name, String value) {
        ((Element) node).setAttribute(name, value);
    }
}
