// Stand-in for the design-time framework's XML helper.
package oracle.jbo.common;

import oracle.xml.parser.v2.DOMParser;

public class JboXMLUtil {
    public static DOMParser createDOMParser(boolean validate) {
        DOMParser parser = new DOMParser();
        parser.setValidationMode(validate ? 1 : 0);
        return parser;
    }
}
