/*
 * Prepares the resources and R classes for a build that runs aapt from the command line. main
 * unpacks each .aar under target/aar in a fixed priority order: jar classes go into
 * target/classes, and rewritten res trees go into target/libres. scan then fills the shared
 * defined map from the app and library res folders, and writePublic needs that map to be complete
 * before it pins ids from the checked-in R.java. A small extra framework apk is built, and aapt
 * links everything into resources.ap_ and R.java sources. Those sources are then rewritten so that
 * each library package gets an R whose nested classes extend the app's.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (java build/Resources.java BASEDIR): unpacks the library AARs (classes into
 * target/classes, res into copies that Debian's aapt v1 accepts), pins the ids of the given
 * com/obmebex/R.java with a public.xml, links all resources with aapt into target/resources.ap_ and
 * writes the R classes of the manifest package, hindi.chat.keyboard and every library package.
 */
public class Resources {
    /**
     * Its R.java is the master copy. Every library package's nested R classes extend its classes,
     * and it is removed from libPackages so no subclass-only R is written over it.
     */
    static final String APP = "com.pelmerex.typing.hinditext.inputmethod";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target;
    /**
     * Maps a resource type (layout, string, id, ...) to every name scan saw for it. writePublic
     * reads it, so every scan call must finish first, and nothing ever clears it.
     */
    static final Map<String, Set<String>> defined = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // args[0] is required. Without it the run stops with ArrayIndexOutOfBoundsException before
        // anything is written.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        List<Path> libRes = new ArrayList<>();
        Map<String, String> libPackages = new TreeMap<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aar"))) {
            // The sort ranks material-* first, appcompat-* second and all others after, and the -S
            // flags below follow this same list order. The sort is stable, so libraries of equal
            // rank keep the order Files.list gave.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted(Comparator.comparing(Resources::order)).collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // replace removes every ".aar" in the name, so "material-x.aar" becomes "material-x".
            // That name is both the libres folder and the value kept in libPackages.
            String name = aar.getFileName().toString().replace(".aar", "");
            Path res = target.resolve("libres").resolve(name);
            String pkg = unpackAar(aar, classes, res);
            // Only libraries that produced a res folder are linked and get an R class; a code-only
            // AAR adds classes alone. A TreeMap rejects a null key, so a res-bearing AAR with no
            // package attribute stops here with NullPointerException.
            if (Files.isDirectory(res)) {
                libRes.add(res);
                libPackages.put(pkg, name);
            }
        }
        Path appRes = base.resolve("src/main/res");
        // The app folder is scanned before the libraries, and all scanning finishes before
        // writePublic, which emits entries only for names found in defined.
        scan(appRes);
        for (Path r : libRes) scan(r);
        Path pub = target.resolve("pubres");
        writePublic(pub);
        Path lstar = frameworkExtra();
        Path gen = target.resolve("generated-sources/r");
        // gen is emptied so that R files of packages no longer linked do not survive into the
        // compile.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m makes aapt create package folders under -J. --auto-add-overlay lets later -S folders
        // add new resources instead of only overriding existing ones. The -S folders go in
        // priority order: app res, then pubres with the pinned ids, then the libraries in sorted
        // order.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", appRes.toString(), "-S", pub.toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // Two -I bases are given: the framework apk and the generated lstar apk. --extra-packages
        // makes aapt write a second R.java with the same ids under hindi.chat.keyboard.
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", lstar.toString(), "-A", base.resolve("src/main/assets").toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(), "--extra-packages", "hindi.chat.keyboard"));
        run(cmd);
        Path appR = gen.resolve(APP.replace('.', '/')).resolve("R.java");
        List<String> kinds = new ArrayList<>();
        for (Path r : List.of(appR, gen.resolve("hindi/chat/keyboard/R.java"))) {
            // Block comments and blank lines are stripped from both generated R files. (?s) lets a
            // comment span lines, and (?m) makes ^ match at each line start.
            String src = Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*\n", "");
            if (r.equals(appR)) {
                // Dropping final from the app's nested classes lets library R classes subclass
                // them. kinds collects their names, such as attr or string, in file order.
                src = src.replace("public static final class", "public static class");
                Matcher m = Pattern.compile("public static class (\\w+)").matcher(src);
                while (m.find()) kinds.add(m.group(1));
            }
            Files.writeString(r, src);
        }
        libPackages.remove(APP);
        for (String pkg : libPackages.keySet()) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            // For kinds [attr, string] and package a.b this writes "package a.b; public final
            // class R {" with "public static class attr extends" APP's R.attr, and the same for
            // string. Static fields are inherited, so a.b.R.string.x resolves to the app's
            // constant.
            for (String k : kinds) sb.append("  public static class ").append(k).append(" extends ").append(APP).append(".R.").append(k).append(" {}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    /** Libraries that override others' resources come first: aapt keeps the first definition. */
    static int order(Path aar) {
        String n = aar.getFileName().toString();
        // A lower rank sorts earlier. Names are matched by prefix only, so "material-x.aar" gives
        // 0 and "core-x.aar" gives 2.
        return n.startsWith("material-") ? 0 : n.startsWith("appcompat-") ? 1 : 2;
    }

    static String unpackAar(Path aar, Path classes, Path res) throws IOException {
        // The old output for this AAR is removed first, so files from an earlier run cannot
        // linger.
        deleteTree(res);
        String pkg = null;
        Map<String, String> macros = new HashMap<>();
        // XML text is held back rather than written at once, because a macro may be used in an
        // entry read before the entry that defines it. LinkedHashMap keeps zip order for the
        // second pass.
        Map<Path, String> values = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                byte[] data = zip.getInputStream(e).readAllBytes();
                if (n.equals("AndroidManifest.xml")) {
                    // The first package="..." attribute in the manifest wins. If there is none,
                    // pkg stays null.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data));
                    if (m.find()) pkg = m.group(1);
                } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // Both classes.jar and jars under libs/ are unpacked into the same classes
                    // folder. When two jars hold the same path, the later entry overwrites the
                    // earlier one.
                    unzipClasses(data, classes);
                } else if (n.startsWith("res/")) {
                    // For "res/values-v31/values.xml", dir is "values-v31".
                    String dir = n.split("/")[1];
                    Matcher v = Pattern.compile("-v(\\d+)$").matcher(dir);
                    // Folders whose name ends in an API level above 29 are skipped: values-v31 is
                    // dropped and values-v21 is kept. A folder such as drawable-v30-night does not
                    // end in -vN, so it is kept.
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    // substring(4) strips "res/", so the path under res is kept as is.
                    Path out = res.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    if (n.endsWith(".xml")) {
                        String text = new String(data, "UTF-8");
                        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(text);
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                        values.put(out, text);
                    } else {
                        Files.write(out, data);
                    }
                }
            }
        }
        Set<String> ids = new TreeSet<>();
        for (Map.Entry<Path, String> e : values.entrySet()) {
            // The macro definitions are removed, and each "@macro/name" reference is replaced with
            // the trimmed value collected above.
            String t = e.getValue().replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            for (Map.Entry<String, String> m : macros.entrySet()) t = t.replace("@macro/" + m.getKey(), m.getValue());
            // An <id name="x"/> or an empty <id> pair becomes <item type="id" name="x"/>. A dimen
            // whose value ends in %, such as 50%, becomes a fraction item with the same name and
            // value.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                 .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                 .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            t = fixStyleables(t);
            // Every @+id/ reference in the rewritten text is collected. The TreeSet drops
            // duplicates and sorts the names.
            Matcher m = Pattern.compile("@\\+id/([\\w.]+)").matcher(t);
            while (m.find()) ids.add(m.group(1));
            Files.writeString(e.getKey(), t);
        }
        if (!ids.isEmpty()) {
            Files.createDirectories(res.resolve("values"));
            StringBuilder sb = new StringBuilder("<resources>\n");
            for (String id : ids) sb.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
            // Each collected id gets a plain <item type="id"> declaration in one extra values file
            // in this library's res folder. The file is written only when at least one id was
            // found.
            Files.writeString(res.resolve("values/zz_forward_ids.xml"), sb.append("</resources>\n").toString());
        }
        return pkg;
    }

    /** In declare-styleable: a repeated attr is dropped, and android: attrs lose their format. */
    static String fixStyleables(String t) {
        // (?s) with a non-greedy body matches each declare-styleable block separately, even when
        // it spans many lines.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>(.*?)</declare-styleable>").matcher(t);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            // seen is reset for each block, so the same attr in two different styleables is kept
            // in both.
            Set<String> seen = new HashSet<>();
            // This matches an attr that is either self-closing or runs up to the first </attr>,
            // and group 1 is its name.
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(m.group(1));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                // In a block listing <attr name="a"/> twice, the second copy is replaced with
                // nothing.
                if (!seen.add(a.group(1))) attr = "";
                else if (a.group(1).startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                // quoteReplacement keeps any $ or \ in the attr text literal in the output.
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            String whole = m.group();
            // The block's original body is swapped for the rewritten one, leaving the opening and
            // closing tags unchanged.
            m.appendReplacement(out, Matcher.quoteReplacement(whole.replace(m.group(1), body.toString())));
        }
        m.appendTail(out);
        return out.toString();
    }

    static void unzipClasses(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Folders are skipped, and so is everything under META-INF except .kotlin_module
                // files, which are copied like classes.
                if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
                Path out = classes.resolve(e.getName());
                Files.createDirectories(out.getParent());
                // On a ZipInputStream, readAllBytes reads only the current entry.
                Files.write(out, in.readAllBytes());
            }
        }
    }

    /** Records every resource a res folder defines, by type. */
    static void scan(Path res) throws IOException {
        // A missing folder adds nothing, so a library or app without res is harmless.
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Qualifiers are dropped, so "drawable-hdpi" counts as "drawable" and "values-v21"
                // as "values".
                String dir = p.getParent().getFileName().toString().split("-")[0];
                String file = p.getFileName().toString();
                // Binary files get empty text, so they add no ids below.
                String text = file.endsWith(".xml") ? Files.readString(p) : "";
                // A file outside values defines a resource named up to its first dot, so
                // "icon.9.png" defines drawable "icon".
                if (!dir.equals("values")) add(dir, file.substring(0, file.indexOf('.')));
                Matcher m = Pattern.compile("@\\+id/([\\w.]+)").matcher(text);
                while (m.find()) add("id", m.group(1));
                if (!dir.equals("values")) continue;
                m = Pattern.compile("<(string|color|dimen|style|attr|array|string-array|integer-array|bool|integer|plurals|drawable)\\s+name=\"([^\"]+)\"").matcher(text);
                while (m.find()) add(m.group(1).endsWith("array") ? "array" : m.group(1), m.group(2));
                // An item may give type before name or name before type. Exactly one pair of
                // groups is filled, and the ternaries pick it.
                m = Pattern.compile("<item\\s+(?:type=\"(\\w+)\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"(\\w+)\")").matcher(text);
                while (m.find()) add(m.group(1) != null ? m.group(1) : m.group(4), m.group(1) != null ? m.group(2) : m.group(3));
            }
        }
    }

    static void add(String type, String name) {
        defined.computeIfAbsent(type, k -> new HashSet<>()).add(name);
    }

    /** public.xml from the given R.java: each id it holds, for each resource that exists. */
    static void writePublic(Path pub) throws IOException {
        deleteTree(pub);
        Files.createDirectories(pub.resolve("values"));
        String r = Files.readString(base.resolve("src/main/java/com/obmebex/R.java"));
        StringBuilder pubXml = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
        // Each nested class is expected to close with a newline, two spaces and "}". Its name
        // becomes the type looked up in defined.
        Matcher cls = Pattern.compile("(?s)static final class (\\w+) \\{(.*?)\\n  \\}").matcher(r);
        while (cls.find()) {
            String type = cls.group(1);
            Set<String> names = defined.getOrDefault(type, Set.of());
            Map<String, String> byJavaName = new HashMap<>();
            // R field names use underscores where resource names have dots, so "Theme.App" is
            // looked up as Theme_App.
            for (String n : names) byJavaName.put(n.replace('.', '_'), n);
            // Only fields of the form int name = 0x... in lowercase hex match. Styleable int[]
            // arrays and decimal index fields are skipped.
            Matcher f = Pattern.compile("int (\\w+) = (0x[0-9a-f]+);").matcher(cls.group(2));
            while (f.find()) {
                String name = byJavaName.get(f.group(1));
                // Fields with no matching resource are dropped, so aapt is never asked to pin a
                // name that no folder defines.
                if (name == null) continue;
                pubXml.append("<public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"").append(f.group(2)).append("\"/>\n");
                // Every pinned id also gets an <item type="id"> declaration in ids.xml.
                if (type.equals("id")) ids.append("<item type=\"id\" name=\"").append(name).append("\"/>\n");
            }
        }
        Files.writeString(pub.resolve("values/public.xml"), pubXml.append("</resources>\n").toString());
        Files.writeString(pub.resolve("values/ids.xml"), ids.append("</resources>\n").toString());
    }

    /** android:lStar (API 31) that core's styleables name, as a tiny framework apk with its real id. */
    static Path frameworkExtra() throws Exception {
        Path dir = target.resolve("lstar");
        Files.createDirectories(dir.resolve("res/values"));
        // The manifest names the package "android", so the one attribute in this apk is resolved
        // as a framework attribute.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources>\n<attr name=\"lStar\" format=\"float\"/>\n"
                + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        Path apk = dir.resolve("lstar.apk");
        // -x is aapt's option for non-application resource ids, which the framework-range id in
        // the public entry needs.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt output shows on the build's console. A non-zero exit throws with the first three
        // words of the command, such as "failed: aapt package -f".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 3)));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their parent folders.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
