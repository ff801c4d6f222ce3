package oracle.jbo.dt.installer;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Static-only factory that builds URLs by writing each component straight into a java.net.URL
 * through its non-public set method, so components are stored as given rather than parsed from a
 * string.
 */
public final class URLFactory {
	private static String FILE_PROTOCOL = "file";
    private URLFactory() {
    }

    /**
     * Private reflected methods
     */
    private static final Method urlSet;

    static {
        try {
            // The eight parameter types must match URL.set(protocol, host, port, authority,
            // userInfo, path, query, ref); newURL passes its arguments in this same order.
            urlSet = URL.class.getDeclaredMethod("set",
                    String.class,
                    String.class,
                    int.class,
                    String.class,
                    String.class,
                    String.class,
                    String.class,
                    String.class

            );
            // Required because set is not public; without it every invoke fails and newURL returns
            // null.
            urlSet.setAccessible(true);
        } catch (NoSuchMethodException e) {
            // Failing here aborts class initialization, so no method of this class can be used
            // afterwards.
            throw new IllegalStateException();
        }

    }

    /**
     * Returns a copy of this URL
     */
    public static URL copyURL(URL url) {
        return newURL(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
    }
    
    /**
     * Creates a URL relative to a base URL
     *
     * @param baseURL URL to base the new URL on
     * @param path the new path 
     * 
     * @return a new URL relative to the base URL
     */
    public static URL newURL(URL baseURL, String path) {
        // The whole base path is kept as directories before newPath is applied, so "/a/b/c.txt"
        // with "../d" gives "/a/b/d", while "/a/b/c.txt" with "d" gives "/a/b/c.txt/d".
        String newPath = resolveRelative(baseURL.getPath(), path);
        return replacePathPart(baseURL, newPath);
    }

    /**
     * Creates a directory URL relative to a base URL. Note that the directory
     * path will always end in a /, whereas the method above does not append one.
     *
     * @param baseURL the URL to base the new URL on
     * @param path the new path 
     * 
     * @return a new directory URL relative to the base URL
     */
    public static URL newDirURL(URL baseURL, String path) {
        // The trailing "/" makes resolveRelative keep the final slash in the result.
        return path.endsWith("/") ? newURL(baseURL, path) : newURL(baseURL, path + "/");
    }

    /**
     * Creates a URL from protocol and path strings
     *
     * @param protocol protocol for the new URL
     * @param path the path part of the new URL
     * 
     * @return a new URL
     */
    public static URL newURL(String protocol, String path) {
        // Port -1 means no port, so the authority is just the empty host.
        return newURL(protocol, null, null, -1, path, null, null);
    }

    /**
     * Creates a directory URL from protocol and path strings
     *
     * <P>Note that the directory path will always end in a /, whereas the method
     * above does not append one.
     *
     * @param protocol protocol for the new URL
     * @param path the path part of the new URL
     * 
     * @return a new URL
     */
    public static URL newDirURL(String protocol, String path) {
        return path.endsWith("/") ? newURL(protocol, path) : newURL(protocol, path + "/");
    }


    /**
     * Returns a new URL that is a copy of the passed in URL
     * but has a different protocol part
     *
     * @param url the URL to copy
     * @param protocol the new protocol part
     * 
     * @return a new URL
     */
    public static URL replaceProtocolPart(URL url, String protocol) {
        return newURL(protocol, url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
    }

    /**
     * Returns a new URL that is a copy of the passed in URL
     * but has a different port part
     *
     * @param url the URL to copy
     * @param port the new port part
     * 
     * @return a new URL
     */
    public static URL replacePortPart(URL url, int port) {
        return newURL(url.getProtocol(), url.getUserInfo(), url.getHost(), port, url.getPath(), url.getQuery(), url.getRef());
    }

    /**
     * Returns a new URL that is a copy of the passed in URL
     * but has a different host part
     *
     * @param url the URL to copy
     * @param host the new host part
     * 
     * @return a new URL
     */
    public static URL replaceHostPart(URL url, String host) {
        return newURL(url.getProtocol(), url.getUserInfo(), host, url.getPort(), url.getPath(), url.getQuery(), url.getRef());
    }


    /**
     * Returns a new URL that is a copy of the passed in URL
     * but has a new path part
     *
     * @param url the URL to copy
     * @param path the new path part
     * 
     * @return a new URL
     */
    public static URL replacePathPart(URL url, String path) {
        return newURL(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), path, url.getQuery(), url.getRef());
    }

    public static URL replaceRefPart(URL url, String ref) {
        return newURL(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), ref);
    }

    public static URL replaceQueryPart(URL url, String query) {
        return newURL(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), query, url.getRef());
    }

    /**
     * Create a new URL
     *
     * <P>If a plain filename or directory string is passed to this method then
     * a file URL is created.</P>
     * 
     * @param spec a standard format URL string
     *
     * @return a new URL for the given string specification
     */
    public static URL newURL(String spec) {
        return newURL(spec, false, false);
    }

    /**
     * Creates a new URL, optionally appending a trailing "/" and treating
     * strings without a protocol as file names.
     * 
     * @param spec see newURL
     * @param appendSlash should "/" be appended 
     * @param treatBareAsFile treat spec as a file if it does not include a protocol
     * 
     * @return see newURL   
     */
    static URL newURL(String spec, boolean appendSlash, boolean treatBareAsFile) {
        if (spec == null) {
            return null;
        }
        // Appended before classification, so the file branches below also receive the slash.
        if (appendSlash && !spec.endsWith("/")) {
            spec += "/";
        }

        int sl = spec.length();
        // Treated as a file name when it starts with the platform separator, has ':' as its second
        // character (a drive letter such as "C:\x"), or has no ':' at all while treatBareAsFile is
        // set.
        if (sl > 0 && (spec.charAt(0) == File.separatorChar || (sl > 1 && spec.charAt(1) == ':')
                || (spec.indexOf(':') < 0 && treatBareAsFile))) {
            return newFileURL(spec);
        } else if (spec.toLowerCase().startsWith("file:")) {
            // The prefix match ignores case; "file:/tmp/a" becomes the path "/tmp/a".
            return newFileURL(spec.substring(5));
        }

        try {
            // A malformed spec yields null instead of an exception, so callers must check for
            // null.
            return new URL(spec);
        } catch (MalformedURLException e) {
            return null;
        }
    }


    /**
     * Create a file URL with an absolute filename
     *
     * @param fullPathFilename filename (must be absolute filename)
     *
     * @return a new URL for the given filename
     */
    public static URL newFileURL(String fullPathFilename) {
        if (fullPathFilename == null) {
            return null;
        }
        // On Windows "C:\dir\f" becomes "/C:/dir/f".
        fullPathFilename = sanitizePath(fullPathFilename);
        return newURL(FILE_PROTOCOL, fullPathFilename);
    }

    /**
     * Create a file URL with an absolute file
     *
     * @param fullPathFile absolute file
     *
     * @return a new URL for the given file
     */
    public static URL newFileURL(File fullPathFile) {
        if (fullPathFile == null) {
            return null;
        }
        String filePath = fullPathFile.getAbsolutePath();

        // Decided by the real file system: a path that does not exist yet gets a file URL with no
        // trailing "/".
        if (fullPathFile.isDirectory()) {
            return newDirURL(filePath);
        }
        return newFileURL(filePath);
    }

    /**
     * Create a directory URL with an absolute directory name
     *
     * @param filename filename (must be absolute filename)
     *
     * @return a new URL for the given directory 
     */
    public static URL newDirURL(String filename) {
        if (filename == null) {
            return null;
        }
        filename = sanitizePath(filename);
        if (!filename.endsWith("/")) {
            filename += "/";
        }
        return newURL(FILE_PROTOCOL, filename);
    }

    /**
     * Create a directory URL with an absolute file
     *
     * @param dir directory file
     *
     * @return a new URL for the given file
     */
    public static URL newDirURL(File dir) {
        return (dir != null) ? newDirURL(dir.getAbsolutePath()) : null;
    }

    /**
     * Create a URL from its component parts
     *
     * @param protocol the protocol to use
     * @param userInfo user name and password for the URL
     * @param host the host part of the URL - you don't have to include the port as well
     * @param port the port part of the URL - need not be used if the host part contains a port
     * @param path the path part of the URL
     * @param query the query part of the URL
     * @param ref the ref part of the URL
     *
     * @return a new URL
     */
    public static URL newURL(String protocol, String userInfo, String host, int port, String path, String query, String ref) {

        try {
            // Placeholder carrying only the protocol's handler; an unknown protocol throws here
            // and the method returns null. Every field is overwritten by set below.
            URL url = new URL(protocol, "", -1, "");

            if (host == null) {
                host = "";
            }
            // The authority is derived from user info, host and port: user info "u", host "h" and
            // port 8080 give "u@h:8080". With port -1 a host that already contains ":port" is
            // stored unchanged.
            String hostPort = (port < 0) ? host : host + ":" + port;
            if (userInfo != null)
                hostPort = userInfo + "@" + hostPort;

            // Order must match the set signature looked up in the static initializer.
            Object[] args = { protocol, host, new Integer(port), hostPort, userInfo, path, query, ref };

            urlSet.invoke(url, args);

            return url;
        } catch (Exception e) {
            // Any failure, including an unknown protocol or a reflection error, is printed and
            // turned into a null result.
            e.printStackTrace();
            return null;
        }

    }
    
    private static URL newDirURL(String protocol, String userInfo, String host, int port, String path, String query, String ref) {
        if (!path.endsWith("/")) {
            path += "/";
        }
        return newURL(protocol, userInfo, host, port, path, query, ref);
    }

    /**
     * Converts the platform separator to "/" and forces a leading "/", so the result always has an
     * absolute URL path.
     */
    private static String sanitizePath(String path) {
        /* Make sure the path is sane (both / and \ may be used in the filename)*/
        if (File.separatorChar != '/') {
            path = path.replace(File.separatorChar, '/');
        }
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        return path;
    }

    /**
     * Resolve a path relative to another
     *
     * @param master path to resolve relative to
     * @param newPath path to resolve
     *
     * @return the resolved path
     */
    private static String resolveRelative(String master, String newPath) {
        // Splits master on "/" into its non-empty segments, then applies the segments of newPath:
        // ".." drops the last kept segment, "." is skipped, and anything else is appended.
        ArrayList list = new ArrayList();
        boolean endsWithDotPart = false;
        int i = 0;
        int j;
        // The labeled break ends this outer loop once newPath has been fully consumed.
        trim: for (;; i = j + 1) {
            j = master.indexOf('/', i);
            boolean lastMasterPart = j == -1;
            String masterPart = (!lastMasterPart) ? master.substring(i, j) : master.substring(i);
            if (masterPart.length() > 0 || j == i + 1) {
                list.add(masterPart);
            }
            if (lastMasterPart) {
                i = 0;
                do {
                    j = newPath.indexOf('/', i);
                    boolean lastNewPart = j == -1;
                    String newPart = (!lastNewPart) ? newPath.substring(i, j) : newPath.substring(i);
                    if (newPart.length() > 0) {
                        // ".." with nothing left to drop stays at the top, so "/a" with "../../b"
                        // gives "/b".
                        if (newPart.equals("..")) {
                            int size = list.size();
                            if (size > 0) {
                                list.remove(size - 1);
                            }
                            // A final "." or ".." segment names a directory, so the trailing slash
                            // is kept.
                            endsWithDotPart = true;
                        } else if (newPart.equals(".")) {
                            endsWithDotPart = true;
                        } else {
                            list.add(newPart);
                            endsWithDotPart = false;
                        }
                    }
                    if (lastNewPart) {
                        break trim;
                    }
                    i = j + 1;
                } while (true);
            }
        }

        // A leading "//" or "/" on master is reproduced; a master without one gives a relative
        // result.
        StringBuffer result = new StringBuffer();
        if (master.startsWith("//")) {
            result.append("//");
        } else if (master.startsWith("/")) {
            result.append('/');
        }
        Iterator iterator = list.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            String part = iterator.next().toString();
            result.append(part).append('/');
        } while (true);
        // drop the trailing "/" unless the new path names a directory
        if (!endsWithDotPart && !newPath.endsWith("/") && newPath.length() != 0) {
            // An empty newPath also keeps the slash: "/a/b" with "" gives "/a/b/".
            int length = result.length();
            if (length > 0) {
                result.setLength(length - 1);
            }
        }
        return result.toString();
    }

}
