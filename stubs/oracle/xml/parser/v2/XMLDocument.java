// Stand-in for the XML parser API's document: a Xerces document whose elements are XMLElement
// instances and which prints itself.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Element;

public class XMLDocument extends DocumentImpl {
    public Element createElement(String tagName) {
        return new XMLElement(this, tagName);
    }

    public void print(OutputStream out) throws IOException {
        try {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(this), new StreamResult(out));
        } catch (TransformerException e) {
            throw new IOException(e);
        }
    }
}
