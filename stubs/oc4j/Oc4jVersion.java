// Stand-in for the OC4J server's version answer, which ConfigOC4J.useSharedLibrary asks for with
// "java -jar <home>/j2ee/home/oc4j.jar -version". Packed as an oc4j.jar whose manifest names this
// class as Main-Class and the version as Implementation-Version, it prints one line such as
// "Oracle Containers for J2EE 10g (10.1.3.1.0)".
package oc4j;

public class Oc4jVersion {
    public static void main(String[] args) {
        System.out.println("Oracle Containers for J2EE 10g (" + Oc4jVersion.class.getPackage().getImplementationVersion() + ")");
    }
}
