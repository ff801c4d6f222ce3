// Stand-in for the host IDE's menu section constants.
package oracle.jdeveloper;

public interface JDeveloperMenuConstants {
    float SECTION_TOOLS_ADDINS = 6.0f;
}
