// Stand-in for the host IDE's J2EE project settings: the HTML root is the project's public_html.
package oracle.jdeveloper.model;

import java.io.File;
import java.net.URL;

import oracle.ide.model.Project;

public class J2eeSettings {
    private final Project project;

    private J2eeSettings(Project project) {
        this.project = project;
    }

    public static J2eeSettings getInstance(Project project) {
        return new J2eeSettings(project);
    }

    public URL getHtmlRootDirectory() {
        try {
            return new File(project.getFolder(), "public_html").toURI().toURL();
        } catch (Exception e) {
            return null;
        }
    }
}
