package oracle.jbo.dt.installer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * File system operations on URLs, using the path part of each URL
 * as a local file path.
 */
public final class URLFileSystem {
    private URLFileSystem() {
    }

    /**
     * Copies a file from one location to another
     *
     * @param from a URL for the file to copy
     * @param to a URL used to describe the location to copy the file to
     */
    public static void copy(URL from, URL to) throws IOException {
        InputStream in = null;
        OutputStream out = null;

        try {
            in = openInputStream(from);
            out = openOutputStream(to);
            // Runs after openOutputStream has created the target file, so the target already
            // exists and this returns true.
            if (!mkdirs(to)) {
                throw new IOException();
            }
            copy(in, out);
        } finally {
            // Each stream is closed in its own try so that a close failure neither skips the other
            // close nor hides the original exception.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ioe) {
                // Ignore
            }

            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ioe) {
                // Ignore
            }
        }
    }

    /**
     * Copies an input stream to a URL
     *
     * @param in an input stream to copy
     * @param to a URL used to describe the location to copy the file to
     */
    public static void copy(InputStream in, URL to) throws IOException {
        // Ownership: this overload also closes the caller's input stream, even when the copy
        // fails.
        OutputStream out = null;
        try {
            out = openOutputStream(to);
            mkdirs(to);
            copy(in, out);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ioe) {
                // Ignore
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ioe) {
                // Ignore
            }
        }
    }

    /**
     * Copies a file from a URL location to a File location
     *
     * @param from a URL for the file to copy
     * @param to a File used to describe the location to copy the file to
     */
    public static void copy(URL from, File to) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = openInputStream(from);
            to.getParentFile().mkdirs();
            out = new FileOutputStream(to);
            copy(in, out);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ioe) {
                // Ignore
            }

            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ioe) {
                // Ignore
            }
        }
    }

    /**
     * Copies an input stream to an output stream
     *
     * @param in an input stream to copy
     * @param out an output stream to write to
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 4096-byte chunks until read returns -1. The streams are neither flushed nor
        // closed here; the callers close them.
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = in.read(buffer)) >= 0) {
            out.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Deletes the file at this URL
     *
     * @param url the URL of the file to delete
     *
     * @return if the operation was successful true, otherwise false
     *
     */
    public static boolean delete(URL url) {
        // Uses only the URL's path, whatever its protocol.
        return url2File(url).delete();
    }

    /**
     * Determines if the file exists at this URL
     *
     * @param url the URL of the file to check for existence
     *
     * @return if the file exists return true, otherwise false
     */
    public static boolean exists(URL url) {
        // A reserved name counts as absent even when a file with that name exists.
        return url2File(url).exists() && !isReservedFilename(url);
    }

    /**
     * Gets the directory/file name for the specified URL using
     * the platform specific path character
     *
     * @param url the URL of the file or directory name
     *
     * @return the platform specific path name
     *
     */
    public static String getPlatformPathName(URL url) {
        if (url == null) {
            // A null URL gives "" instead of an exception.
            return "";
        }
        final File f = url2File(url);

        return f.getPath();
    }


    /**
     * Makes the directory at this URL and all parent directories as necessary
     *
     * @param url the URL of the directory to make
     *
     * @return if the operation was successful true, otherwise false
     */
    public static boolean mkdirs(URL url) {
        final File f = url2File(url);

        // An existing path, whether file or directory, counts as success without any check.
        if (!f.exists()) {
            return f.mkdirs();
        }
        return true;
    }

    /**
     * @return true if this local file system is Case Sensitive
     */
    public static boolean isLocalFileSystemCaseSensitive() {
        // Computed once, when the class is loaded.
        return _isCaseSensitive;
    }

    /**
     * Opens an input stream to the file at the URL
     *
     * @param url the URL of the file to open an input stream to
     *
     * @return a new InputStream for the URL
     *
     * @throws FileNotFoundException
     */

    public static InputStream openInputStream(URL url) throws IOException {
        // The path is passed to FileInputStream as returned by getPath, with no decoding of
        // escapes.
        return new FileInputStream(url.getPath());
    }


    /**
     * Opens an output stream to the URL
     *
     * @param url the URL of the file to open an output stream to
     *
     * @return a new OutputStream for the URL
     */
    public static OutputStream openOutputStream(URL url) throws IOException {
        String path = url.getPath();

        try {
            return new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            // This code handles the case when the directory doesn't exist
            url2File(url).getParentFile().mkdirs();
        }

        return new FileOutputStream(path);
    }

    /**
     * Rename the file at fromURL to toURL
     */
    public static boolean renameTo(URL fromURL, URL toURL) {
        if (fromURL == null || toURL == null)
            return false;
        // Renaming a URL onto itself fails, so the copy-then-delete path below can never delete
        // the only copy.
        if (fromURL == toURL || fromURL.equals(toURL))
            return false;

        // Same protocol is renamed on the local path. Otherwise the file is copied and the source
        // is deleted only after the copy succeeded.
        if (protocolsAreEqual(fromURL, toURL)) {
            File fromFile = url2File(fromURL);
            File toFile = url2File(toURL);

            toFile.getParentFile().mkdirs();
            return fromFile.renameTo(toFile);
        }

        try {
            copy(fromURL, toURL);
        } catch (IOException ioex) {
            return false;
        }

        return delete(fromURL);
    }

    /**
     * Get the file name for the specified URL
     *
     * @param url the URL of the file or directory name
     *
     * @return the file name
     */
    public static String getFileName(URL url) {
        if (url == null) {
            return "";
        } else {
            String path = url.getPath();
            if ((path == null) || (path.length() == 0)) {
                return "";
            } else if (path.equals("/")) {
                return "/";
            } else {
                int index = path.lastIndexOf('/');
                // A trailing slash is skipped: "/a/b/" gives "b", and "/a/b.txt" gives "b.txt".
                if (index == path.length() - 1) {
                    path = path.substring(path.lastIndexOf('/', index - 1) + 1, index);
                } else {
                    path = path.substring(index + 1);
                }
                return path;
            }
        }
    }

    /**
     * Gets the path of a URL written relative to the directory of a base URL
     *
     * @param url the URL to describe
     * @param base the URL whose directory the result is relative to
     *
     * @return the relative path, e.g. "../../wl" for /srv/wl from /srv/domains/d/.
     */
    public static String toRelativeSpec(URL url, URL base) {
        String path = url.getPath();
        String basePath = base.getPath();
        // The base names a file, so its directory is the part up to the last "/".
        basePath = basePath.substring(0, basePath.lastIndexOf('/') + 1);
        int common = 0;
        for (int i = 0; i < path.length() && i < basePath.length()
                        && path.charAt(i) == basePath.charAt(i); i++) {
            if (path.charAt(i) == '/') {
                common = i + 1;
            }
        }
        StringBuffer spec = new StringBuffer();
        for (int i = common; i < basePath.length(); i++) {
            if (basePath.charAt(i) == '/') {
                spec.append("../");
            }
        }
        return spec.append(path.substring(common)).toString();
    }

    /**
     * Utility method returns true if both URLs are non-null AND have the same protocols
     *
     * @return boolean indicating is protocols are the same
     */
    private static boolean protocolsAreEqual(URL fromURL, URL toURL) {
        if (fromURL == null || toURL == null)
            return false;

        String fp = fromURL.getProtocol();
        String tp = toURL.getProtocol();

        return fp.equals(tp);
    }

    /**
     * Converts the path part of a URL into a File
     * @return a new File from the path part of a URL
     */
    private static final File url2File(URL url) {
        return new File(url.getPath());
    }

    private static final boolean isReservedFilename(URL url) {
        if (RESERVED_FILENAMES.length > 0) {
            String filename = getFileName(url);
            // Only the part before the first dot is compared, so "name.ext" is checked as "name". A
            // name that starts with a dot, such as ".ext", is compared whole.
            int dotIndex = filename.indexOf('.');
            if (dotIndex > 0) {
                filename = filename.substring(0, dotIndex);
            }
            // Entries in RESERVED_FILENAMES must be lower case for matches on a case-insensitive
            // file system.
            if (!isLocalFileSystemCaseSensitive()) {
                filename = filename.toLowerCase();
            }
            for (int i = 0; i < RESERVED_FILENAMES.length; i++) {
                if (RESERVED_FILENAMES[i].equals(filename)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final HashMap _helpers = new HashMap();
    private static final ArrayList _existsTests = new ArrayList(3);
    /**
     * Utility to determine if the current platform is a Case sensitive one
     */
    private static final boolean _isCaseSensitive;

    static {
        // java.io.File equality follows the platform's name comparison, so equal "A" and "a" mean
        // a case-insensitive file system.
        _isCaseSensitive = !(new File("A")).equals(new File("a"));
    }

    private static final String RESERVED_FILENAMES_PROPERTY = "reserved_filenames";

    private static final String[] RESERVED_FILENAMES = { "" };
}
