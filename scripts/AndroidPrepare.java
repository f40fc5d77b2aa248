/*
 * Prepares the Android inputs for a plain Java build. It unpacks each AAR once per size-and-time
 * stamp and copies the AAR's classes into the class output, renaming support-library types inside
 * them. It merges assets, pre-declares every @+id, and runs aapt once to produce the R sources and
 * target/resources.apk. The helpers below do the unzip, rename, resource-rewrite and file-sync
 * work. writeIfChanged leaves a file untouched when its content is equal, so unchanged outputs
 * keep their timestamps.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android prepare step of the Maven build (generate-sources): unpacks the AARs that
 * maven-dependency-plugin copied into target/aars, puts their classes into target/classes, runs
 * Debian's aapt over the app's res and every AAR's res (R for the app and each library package,
 * target/resources.apk) and writes Robolectric's test_config.properties.
 *
 * Usage: java scripts/AndroidPrepare.java &lt;basedir&gt; &lt;build dir&gt;
 */
public class AndroidPrepare {

    static final String APP_PACKAGE = "com.ellevan.ponovel";

    public static void main(String[] args) throws Exception {
        // args[0] is the project base dir and args[1] the build dir; both are made absolute
        // because they are later passed to aapt and written into the properties file.
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path build = Paths.get(args[1]).toAbsolutePath();
        // An empty environment variable counts as unset, so AAPT="" still means the aapt on PATH.
        String aapt = env("AAPT", "aapt");
        String frameworkRes = env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
        // Both tools are checked before anything is unpacked, so a missing install fails fast with
        // exit code 1.
        if (!Files.isRegularFile(Paths.get(frameworkRes)) || !onPath(aapt)) {
            System.err.println("aapt or the framework resources are missing: apt-get install aapt android-framework-res");
            System.exit(1);
        }
        // The framework's API level decides which -vNN resource folders rewriteRes keeps; for
        // example, with 29, values-v31 is dropped.
        int frameworkApi = frameworkApi(aapt, frameworkRes);

        Path aars = build.resolve("aars");
        Path exploded = build.resolve("aar-exploded");
        Path classes = build.resolve("classes");
        Files.createDirectories(aars);
        Files.createDirectories(classes);

        List<Path> libs = new ArrayList<>();
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting makes the library order, and so the later -S order, the same on every run.
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = exploded.resolve(name);
                // The stamp is "size:mtimeMillis", for example "52311:1000"; any change to the AAR
                // makes it differ and forces a fresh unpack.
                String stamp = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
                Path stampFile = dir.resolve(".stamp");
                // The stamp is written only after the unpack and rewrite succeed, so an
                // interrupted run re-unpacks that AAR next time.
                if (!Files.isRegularFile(stampFile) || !Files.readString(stampFile).equals(stamp)) {
                    deleteTree(dir);
                    unzip(aar, dir, n -> true);
                    rewriteRes(dir.resolve("res"), frameworkApi);
                    Files.writeString(stampFile, stamp);
                }
                // Every AAR is listed, whether it was unpacked now or reused from an earlier run.
                libs.add(dir);
            }
        }

        // classes of every AAR onto the class path, without R classes and module-info
        for (Path lib : libs) {
            List<Path> jars = new ArrayList<>();
            if (Files.isRegularFile(lib.resolve("classes.jar"))) jars.add(lib.resolve("classes.jar"));
            Path libDir = lib.resolve("libs");
            if (Files.isDirectory(libDir)) {
                try (Stream<Path> s = Files.list(libDir)) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                unzip(jar, classes, n -> {
                    // Only .class entries pass. R.class, every R$*.class such as R$id.class, and
                    // module-info.class are skipped, because the aapt run below generates the R
                    // classes.
                    String simple = n.substring(n.lastIndexOf('/') + 1);
                    return n.endsWith(".class") && !simple.equals("R.class") && !simple.startsWith("R$")
                            && !simple.equals("module-info.class");
                });
            }
        }

        // assets: libraries first, the app's own over them
        Path assets = build.resolve("merged-assets");
        // The merged folder is rebuilt from empty, so an asset removed from a library or the app
        // does not linger.
        deleteTree(assets);
        Files.createDirectories(assets);
        for (Path lib : libs) copyTree(lib.resolve("assets"), assets);
        // The app's assets are copied last, so they replace any library file at the same relative
        // path.
        copyTree(base.resolve("src/main/assets"), assets);

        // library packages with resources, and their res folders
        List<Path> resDirs = new ArrayList<>();
        // The app's res is always first in the list, ahead of every library's.
        resDirs.add(base.resolve("src/main/res"));
        Set<String> packages = new TreeSet<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            Path rTxt = lib.resolve("R.txt");
            boolean hasRes = Files.isDirectory(res);
            // An empty R.txt counts as no resources; a library with neither res nor a non-empty
            // R.txt gets no R package.
            boolean hasR = Files.isRegularFile(rTxt) && Files.size(rTxt) > 0;
            if (hasRes) resDirs.add(res);
            if (hasRes || hasR) {
                String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
                // TreeSet removes duplicates and sorts. The app package is left out because aapt
                // already generates its R from the -M manifest.
                if (pkg != null && !pkg.equals(APP_PACKAGE)) packages.add(pkg);
            }
        }

        // pre-declare every @+id of every res folder, so forward references resolve
        Set<String> ids = new TreeSet<>();
        // Matches the name in "@+id/name", for example "toolbar" in "@+id/toolbar".
        Pattern idPattern = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                // Every XML file under each res folder is scanned, not only layouts.
                for (Path xml : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = idPattern.matcher(Files.readString(xml, StandardCharsets.UTF_8));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        // Written to its own folder so it can be passed to aapt as one more -S directory.
        Path idsRes = build.resolve("generated-res/ids");
        Path idsXml = idsRes.resolve("values/ids.xml");
        Files.createDirectories(idsXml.getParent());
        StringBuilder idsText = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // One <item type="id"> per distinct id, in sorted order, so the text and its timestamp
        // stay stable between runs.
        for (String id : ids) idsText.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        idsText.append("</resources>\n");
        writeIfChanged(idsXml, idsText.toString());

        // one aapt run for the app and every library package
        Path rOut = build.resolve("aapt-r");
        // Emptied first so that only this run's R files are later synced into generated-sources.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Path apk = build.resolve("resources.apk");
        // -m writes each R.java under its package path in -J; --auto-add-overlay lets the later -S
        // folders add resources not present in the earlier ones.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes));
        for (Path res : resDirs) {
            if (Files.isDirectory(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        // The generated ids folder is always passed, even when it holds no ids.
        cmd.addAll(List.of("-S", idsRes.toString(), "-A", assets.toString()));
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // Colon-joined, for example "a.b:c.d"; aapt then writes an R class for each of these
            // packages too.
            cmd.add(String.join(":", packages));
        }
        cmd.addAll(List.of("-J", rOut.toString(), "-F", apk.toString()));
        // inheritIO shows aapt's own messages; a non-zero exit stops the build with code 1.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            System.err.println("aapt failed");
            System.exit(1);
        }

        // R sources: copy only what changed, drop packages that are gone
        Path rSrc = build.resolve("generated-sources/r");
        Files.createDirectories(rSrc);
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(rOut)) {
            for (Path r : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Each target keeps its path relative to aapt-r, for example com/x/R.java.
                Path target = rSrc.resolve(rOut.relativize(r).toString());
                wanted.add(target);
                // An R file whose text is unchanged keeps its timestamp.
                writeIfChanged(target, Files.readString(r, StandardCharsets.UTF_8));
            }
        }
        try (Stream<Path> s = Files.walk(rSrc)) {
            for (Path r : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Deletes R files of packages that aapt no longer produced; empty directories are
                // left behind.
                if (!wanted.contains(r)) Files.delete(r);
            }
        }

        // target/aars is only a hand-off from copy-dependencies
        try (Stream<Path> s = Files.list(aars)) {
            // The folder is emptied with non-recursive deletes, so each run works only on the AARs
            // copied in for that run.
            for (Path a : s.collect(Collectors.toList())) Files.delete(a);
        }

        // Written under test-classes so the file sits on the test class path.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        writeIfChanged(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");

        // One summary line per run, with the AAR count and the number of library R packages.
        System.out.println("android-prepare: " + libs.size() + " AARs, app " + APP_PACKAGE + ", "
                + packages.size() + " library R packages, " + apk);
    }

    /** Rewrites the aapt2-era constructs that aapt v1 rejects, in an unpacked library's res. */
    static void rewriteRes(Path res, int frameworkApi) throws IOException {
        // A library with no res folder is left as it is.
        if (!Files.isDirectory(res)) return;
        // Captures the API level of a -vNN qualifier followed by "-" or the end of the name, for
        // example 31 in "values-night-v31".
        Pattern version = Pattern.compile("-v(\\d+)(?:-|$)");
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : s.collect(Collectors.toList())) {
                Matcher m = version.matcher(dir.getFileName().toString());
                // Folders that target an API above the framework's are removed entirely.
                if (m.find() && Integer.parseInt(m.group(1)) > frameworkApi) deleteTree(dir);
            }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path xml : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(xml, StandardCharsets.UTF_8);
                String out = text;
                // Rewrites "<id name="x"/>" as "<item type="id" name="x"/>"; the next line handles
                // the form with an empty body.
                out = out.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                out = out.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Removes lStar attribute uses written with the android: or app: prefix; the next
                // line removes lStar declarations.
                out = out.replaceAll("\\s(?:android|app):lStar=\"[^\"]*\"", "");
                out = out.replaceAll("\\s*<attr\\s+name=\"android:lStar\"\\s*/>", "");
                // A percent dimen such as "50%" becomes a fraction-format item with the same name
                // and value.
                out = out.replaceAll("<dimen\\s+name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // Styleable cleanup runs only on files that contain a declare-styleable block.
                if (out.contains("<declare-styleable")) out = fixStyleables(out);
                // The file is rewritten only when a replacement changed something.
                if (!out.equals(text)) Files.writeString(xml, out, StandardCharsets.UTF_8);
            }
        }
    }

    /** Drops repeated attrs inside a declare-styleable and the format of android: attrs. */
    static String fixStyleables(String text) {
        // DOTALL with a non-greedy body makes each match span one block, even across lines.
        Pattern block = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        // An attr ends at "/>" or, when it has a body, at the first following </attr>.
        Pattern attr = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        Matcher b = block.matcher(text);
        StringBuilder out = new StringBuilder();
        while (b.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = attr.matcher(b.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String name = a.group(1);
                String replacement = a.group();
                // The second and later attrs with a name already seen in this block are removed;
                // for example, of two "foo" attrs only the first stays.
                if (!seen.add(name)) {
                    replacement = "";
                } else if (name.startsWith("android:")) {
                    // An android: attr is reduced to a bare reference, dropping its format and any
                    // enum or flag children.
                    replacement = "<attr name=\"" + name + "\"/>";
                }
                // quoteReplacement keeps any "$" or "\" in the XML literal.
                a.appendReplacement(body, Matcher.quoteReplacement(replacement));
            }
            a.appendTail(body);
            // The start and end tags are kept; only the body between them is replaced.
            b.appendReplacement(out, Matcher.quoteReplacement(b.group(1) + body + b.group(3)));
        }
        b.appendTail(out);
        return out.toString();
    }

    /**
     * Reads platformBuildVersionCode from "aapt dump badging". Any exception or missing match
     * yields 29. The output is read fully before waitFor, so a full pipe cannot block the process.
     */
    static int frameworkApi(String aapt, String frameworkRes) {
        try {
            Process p = new ProcessBuilder(aapt, "dump", "badging", frameworkRes).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            Matcher m = Pattern.compile("platformBuildVersionCode='(\\d+)'").matcher(out);
            if (m.find()) return Integer.parseInt(m.group(1));
        } catch (Exception ignored) {
        }
        return 29;
    }

    /**
     * Returns the first package="…" value in the file, or null when the file is missing or has no
     * such attribute.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.isRegularFile(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    static String env(String name, String fallback) {
        String v = System.getenv(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /**
     * A name containing "/" is checked as a path. Otherwise each PATH entry is tried in turn; with
     * PATH unset, the single empty entry checks the name relative to the working directory.
     */
    static boolean onPath(String exe) {
        if (exe.contains("/")) return Files.isExecutable(Paths.get(exe));
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            if (Files.isExecutable(Paths.get(dir, exe))) return true;
        }
        return false;
    }

    interface NameFilter {
        boolean accept(String name);
    }

    /**
     * Extracts the entries that the filter accepts into dest; directory entries are skipped, and
     * parent folders are created as needed.
     */
    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // An entry whose name resolves outside dest after normalizing, such as "../x", is
                // skipped.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // readAllBytes on a ZipInputStream reads only the current entry; class files pass
                // through jetify, and other entries replace any existing file.
                if (e.getName().endsWith(".class")) {
                    Files.write(out, jetify(in.readAllBytes()));
                } else {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Support-library names and their AndroidX names, the more specific first. */
    static final String[][] SUPPORT_TO_ANDROIDX = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    /**
     * Renames the support-library types in a library class built before AndroidX (as Jetifier does in an
     * Android build): SmartRefreshLayout 2.0.5 is published that way. Only the constant pool's strings change.
     */
    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this is a byte search; a class that never
        // names android/support/ is returned as the same array.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        // Copies the magic number, then the minor and major version.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The constant pool count is one more than its entries, which are indexed from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // Tag 1 is a Utf8 entry. readUTF and writeUTF use the same length-prefixed
                    // modified UTF-8 as the class file. The table's pairs apply in order, so
                    // "android/support/v4/view/ViewPager" is renamed by its own pair before the
                    // general v4/view prefix can match.
                    String s = in.readUTF();
                    for (String[] m : SUPPORT_TO_ANDROIDX) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // A long or double takes two pool slots, so the index skips one.
                    i++;
                    break;
                // These tags have four bytes of data: integer, float, the three member refs,
                // name-and-type, and the two dynamic kinds.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 15:
                    // A method handle entry is a one-byte kind followed by a two-byte index.
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    // All remaining tags are treated as a single two-byte index, as for class,
                    // string, method type, module and package.
                    out.writeShort(in.readUnsignedShort());
            }
        }
        // Pool indices stay the same, so everything after the pool is copied unchanged.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /**
     * Copies every regular file, replacing existing ones; a missing source is a no-op.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Writes only when the file is absent or its text differs; otherwise it leaves the file and
     * its timestamp alone.
     */
    static void writeIfChanged(Path file, String text) throws IOException {
        if (Files.isRegularFile(file) && Files.readString(file, StandardCharsets.UTF_8).equals(text)) return;
        Files.createDirectories(file.getParent());
        Files.writeString(file, text, StandardCharsets.UTF_8);
    }

    /**
     * Deletes files first and each directory after its contents. A missing path is a no-op;
     * symbolic links are deleted, not followed.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        Files.walkFileTree(dir, new SimpleFileVisitor<>() {
            @Override
            public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
                Files.delete(f);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException {
                Files.delete(d);
                return FileVisitResult.CONTINUE;
            }
        });
    }
}
