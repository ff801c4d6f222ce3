// Stand-in for the XML parser API's DTD: the document type that parseDTD read.
package oracle.xml.parser.v2;

import org.w3c.dom.DocumentType;

public class DTD {
    private final DocumentType type;

    DTD(DocumentType type) {
        this.type = type;
    }

    public DocumentType getDocumentType() {
        return type;
    }
}
