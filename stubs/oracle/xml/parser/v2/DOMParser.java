// Stand-in for the XML parser API the code imports. It hands on to Xerces, with namespaces off and
// XMLDocument as the document class, so parsed elements are XMLElement instances.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DOMParser {
    private final org.apache.xerces.parsers.DOMParser parser = new org.apache.xerces.parsers.DOMParser();
    private DTD doctype;

    public DOMParser() {
        try {
            parser.setFeature("http://xml.org/sax/features/namespaces", false);
            parser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
            parser.setProperty("http://apache.org/xml/properties/dom/document-class-name",
                               XMLDocument.class.getName());
        } catch (SAXException e) {
            throw new IllegalStateException(e);
        }
    }

    public void parse(InputStream in) throws IOException, SAXException {
        parser.parse(new InputSource(in));
    }

    public XMLDocument getDocument() {
        return (XMLDocument) parser.getDocument();
    }

    public void reset() {
        parser.reset();
    }

    /** 0 parses without validation. */
    public void setValidationMode(int mode) {
        try {
            parser.setFeature("http://xml.org/sax/features/validation", mode != 0);
        } catch (SAXException e) {
            throw new IllegalStateException(e);
        }
    }

    public void showWarnings(boolean show) {
    }

    /** Reads an external DTD for documents whose root element is rootName. */
    public void parseDTD(final InputStream in, String rootName) throws IOException, SAXException {
        parser.setEntityResolver((publicId, systemId) -> new InputSource(in));
        parser.parse(new InputSource(new StringReader(
            "<!DOCTYPE " + rootName + " SYSTEM \"dtd\"><" + rootName + "/>")));
        parser.setEntityResolver(null);
        doctype = new DTD(parser.getDocument().getDoctype());
    }

    public DTD getDoctype() {
        return doctype;
    }
}
