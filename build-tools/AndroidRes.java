// The project's Android resource step, run by Maven (exec-maven-plugin) as a single-file Java program:
//   java build-tools/AndroidRes.java res <basedir> <buildDir> <androidAllJar> <frameworkRes> <package>
//   java build-tools/AndroidRes.java unpack <aarDir> <classesDir>
// "res" unpacks the AARs' classes into <buildDir>/classes, rewrites the AAPT2-only constructs of their res/ that
// Debian's aapt 1 rejects, builds a framework add-on package holding the API 30-35 public framework resources
// under their real ids, merges the manifests, links everything with aapt, and writes R.java for the app and for
// each library package from aapt's R.txt.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * All methods are static and share no fields, so the steps pass work along only through files
 * under the build directory (unpack stamps, normalised res folders, the framework stub APK, the
 * type pins, the merged manifest, R.txt). A step whose output already exists is skipped on the
 * next run.
 */
public class AndroidRes {
    /**
     * The android, tools and aapt namespaces are matched by URI through namespace-aware parsers,
     * so the prefix a file binds them to does not matter.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    /**
     * args[0] picks the mode: "unpack" needs three arguments. Any other value runs the resource
     * steps and reads args[1] to args[5], so fewer arguments end in
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("unpack")) {
            // No AAR directory is passed here, so only the jars reach classesDir, and the per-AAR
            // stamp alone decides whether an AAR is skipped.
            for (Path aar : list(Paths.get(args[1]), ".aar")) unpackClasses(aar, Paths.get(args[2]), null);
            return;
        }
        Path base = Paths.get(args[1]), build = Paths.get(args[2]);
        Path out = build.resolve("android");
        Files.createDirectories(out);
        String pkg = args[5];
        List<Path> resDirs = new ArrayList<>();
        // Maps each library package to its "type name" keys from its own R.txt. The TreeMap writes
        // R classes in package order, and the LinkedHashSet keeps file order and merges the
        // symbols of two AARs that share one package.
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        List<Path> manifests = new ArrayList<>();
        for (Path aar : list(build.resolve("aar-files"), ".aar")) {
            Path dir = build.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
            unpackClasses(aar, build.resolve("classes"), dir);
            Path man = dir.resolve("AndroidManifest.xml");
            if (Files.exists(man)) manifests.add(man);
            // getAttribute returns an empty string when the manifest has no package attribute. The
            // check below then keeps that AAR's symbols out of libSymbols, so no R class is
            // written for it.
            String libPkg = parse(man).getDocumentElement().getAttribute("package");
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && !libPkg.isEmpty()) {
                Set<String> syms = libSymbols.computeIfAbsent(libPkg, k -> new LinkedHashSet<>());
                for (String line : Files.readAllLines(rtxt)) {
                    // R.txt lines have the form "int id name value": p[1] is the type and p[2] the
                    // name. Together they form the key that writeR checks.
                    String[] p = line.split(" ");
                    if (p.length >= 3) syms.add(p[1] + " " + p[2]);
                }
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                Path norm = out.resolve("res").resolve(dir.getFileName());
                // A normalised copy left by an earlier run is reused as is, so changed AAR
                // resources only take effect once that folder under android/res is removed.
                if (!Files.exists(norm)) normalise(dir.resolve("res"), norm);
                resDirs.add(norm);
            }
        }
        // The stub must exist before linking, because it is passed to aapt with -I beside the
        // framework package.
        Path stub = frameworkStub(Paths.get(args[3]), Paths.get(args[4]), out);
        Path appRes = base.resolve("src/main/res");
        List<Path> all = new ArrayList<>();
        // The app's res goes first, so typePins, which keeps the first name it meets for each
        // type, takes example names from the app before any library.
        all.add(appRes);
        all.addAll(resDirs);
        // Null when the app has no values/public.xml or it pins nothing; the -S for pins is then
        // left out below.
        Path pins = typePins(appRes, all, out.resolve("type-pins"));
        Path manifest = mergeManifests(base.resolve("src/main/AndroidManifest.xml"), manifests, pkg, out);

        // -m puts the generated R.java under package directories inside the -J folder.
        // --auto-add-overlay lets the later -S folders add resources the app does not declare. For
        // aapt, the first -S holding a resource wins, so the app overrides the pins and libraries,
        // and earlier AARs override later ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", manifest.toString(), "-S", appRes.toString()));
        if (pins != null) cmd.addAll(List.of("-S", pins.toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        Files.createDirectories(out.resolve("aapt-r"));
        // The stub is listed before framework-res so its added framework ids are visible while
        // linking. --output-text-symbols writes out/R.txt, which writeRClasses reads once aapt
        // succeeds.
        cmd.addAll(List.of("-I", stub.toString(), "-I", args[4], "-J", out.resolve("aapt-r").toString(),
                "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
        // The command line is saved before aapt runs, so it is on disk even when the link fails.
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // run throws on a non-zero exit, so R classes are only written after a successful link.
        run(cmd);
        writeRClasses(out.resolve("R.txt"), pkg, libSymbols, build.resolve("generated-sources/r"));
    }

    /**
     * Returns the entries ending in suffix, sorted so AARs are always handled in name order. A
     * missing directory gives an empty list instead of an error.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so the process cannot
        // block on a full second pipe. Output is printed only after the process has finished.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        for (String line : text.split("\n")) {
            // These two aapt warnings are dropped from the printed output. Every other non-blank
            // line is printed with an [aapt] prefix.
            if (line.contains("is beyond type entryCount") || line.contains("entry count inconsistent")) continue;
            if (!line.isBlank()) System.out.println("[aapt] " + line);
        }
        // The exception comes after the output is printed, so aapt's own error lines are shown
        // before the build fails.
        if (rc != 0) throw new IllegalStateException(cmd.get(0) + " failed with exit code " + rc);
    }

    // Extracts classes.jar and libs/*.jar of an AAR into classesDir (once per AAR), and the AAR itself into dir.
    static void unpackClasses(Path aar, Path classesDir, Path dir) throws IOException {
        // The stamp in classesDir marks an AAR whose jars are already extracted. With dir given,
        // the AAR is unpacked again if dir is missing, but the jars are not extracted again while
        // the stamp exists.
        Path stamp = classesDir.resolve(".unpacked-" + aar.getFileName());
        if (Files.exists(stamp) && (dir == null || Files.isDirectory(dir))) return;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                // Each entry is read fully into memory because extractJar takes the nested jar as
                // bytes.
                byte[] data = zip.getInputStream(e).readAllBytes();
                if (dir != null) {
                    Path target = dir.resolve(e.getName());
                    Files.createDirectories(target.getParent());
                    Files.write(target, data);
                }
                // Only classes.jar and jars under libs/ go into classesDir. A class file with the
                // same path from a later jar or AAR overwrites the earlier one.
                if (!Files.exists(stamp) && (e.getName().equals("classes.jar")
                        || e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) {
                    extractJar(data, classesDir);
                }
            }
        }
        // Created here as well because an AAR with no jars never creates classesDir, and the stamp
        // needs the folder to exist.
        Files.createDirectories(classesDir);
        if (!Files.exists(stamp)) Files.createFile(stamp);
    }

    static void extractJar(byte[] jar, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Each jar's MANIFEST.MF and any module-info.class are skipped, since every jar
                // may carry one. All other entries are written out, replacing any file already at
                // that path.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path target = dest.resolve(n);
                Files.createDirectories(target.getParent());
                Files.write(target, in.readAllBytes());
            }
        }
    }

    // ---- AAR res normaliser: the AAPT2-only constructs that aapt 1 rejects ----
    static void normalise(Path src, Path dst) throws Exception {
        // Macros from every values folder are gathered before any file is written, so a @macro
        // reference in any file can be replaced, whichever folder declares it.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            // Sorted so that when two files define the same macro, the definition in the later
            // path wins in the map.
            files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values") || !f.toString().endsWith(".xml")) continue;
            // The pattern only matches a macro whose body has no '<'. A macro with child markup is
            // neither collected nor removed below.
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            // The copy keeps the file's path relative to res, for example values-v21/values.xml
            // stays values-v21/values.xml under dst.
            Path target = dst.resolve(src.relativize(f).toString());
            Files.createDirectories(target.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(f);
            // A @macro reference is replaced only when it ends a quoted attribute value or is the
            // whole text of an element. For example, a macro title holding Hello turns
            // android:text="@macro/title" into android:text="Hello".
            for (Map.Entry<String, String> e : macros.entrySet())
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // In values files: macro definitions are removed, <id name="x"/> and empty <id>
                // become <item type="id">, format is dropped from redeclared android: attrs, and
                // plain or percent dimens become fraction items. For example, <dimen
                // name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="w">50%</item>; since % is optional, a unitless 0.5 is converted the same
                // way.
                text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                        .replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>",
                                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                Files.writeString(target, text);
            } else {
                // Outside values, every @id reference becomes @+id, so an id that is used but
                // never declared is created by the file that uses it.
                text = text.replace("\"@id/", "\"@+id/");
                // The DOM round trip only runs for files that hold inline attributes; the others
                // keep their exact text.
                if (text.contains("aapt:attr")) text = extractInline(text, target);
                Files.writeString(target, text);
            }
        }
    }

    // Moves each inline <aapt:attr name="android:x"> child into a sibling file and points the attribute at it.
    static String extractInline(String text, Path target) throws Exception {
        Document doc = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        // The list is live: it shrinks as each aapt:attr is removed, and the loop ends when it is
        // empty. Taking the last one each time handles nested inline attributes first, before
        // their ancestor is copied into its own file.
        NodeList inline = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        String baseName = target.getFileName().toString().replace(".xml", "");
        int n = 0;
        while (inline.getLength() > 0) {
            Element attr = (Element) inline.item(inline.getLength() - 1);
            Element child = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof Element) child = (Element) c;
            // Names go baseName_aapt_inline_0, _1 and so on in processing order, so for a file
            // ic_x.xml the innermost or last inline block is ic_x_aapt_inline_0.
            String name = baseName + "_aapt_inline_" + n++;
            String root = child.getLocalName();
            // Animator roots go to animator, a gradient to color (used for gradient fills), and
            // every other root to drawable.
            String type = root.equals("objectAnimator") || root.equals("set") || root.equals("animator")
                    || root.equals("propertyValuesHolder") ? "animator" : root.equals("gradient") ? "color" : "drawable";
            Document sub = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().newDocument();
            sub.appendChild(sub.importNode(child, true));
            // target's grandparent is the res root, so the new file always goes in the unqualified
            // folder, even when the source was in a qualified one such as drawable-v24.
            Path folder = target.getParent().getParent().resolve(type);
            Files.createDirectories(folder);
            write(sub, folder.resolve(name + ".xml"));
            Element parent = (Element) attr.getParentNode();
            String attrName = attr.getAttribute("name");
            parent.removeChild(attr);
            // attrName keeps its prefix (for example android:fillColor), so the attribute is
            // written as a qualified android attribute that points at the new file, such as
            // @color/ic_x_aapt_inline_0.
            parent.setAttributeNS(ANDROID_NS, attrName, "@" + type + "/" + name);
        }
        StringWriter w = new StringWriter();
        // Serialised without indentation, unlike write, which is used for the extracted files.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }

    static Document parse(Path f) throws Exception {
        // Namespace-aware, so the getAttributeNS lookups on android: and tools: attributes work.
        return DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document doc, Path f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(f.toFile()));
    }

    // ---- framework add-on: every public API 35 resource that framework-res.apk (API 29) lacks, under its real id ----
    static Path frameworkStub(Path androidAll, Path frameworkRes, Path out) throws Exception {
        Path apk = out.resolve("framework-stub.apk");
        // An existing stub is reused, so a changed android-all jar or framework-res only takes
        // effect once framework-stub.apk is deleted.
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>();
        // Each "spec resource" line of aapt's dump gives the two type-id hex digits in group 1,
        // "type/name" in group 2 and the type in group 3. The optional ^ and the attr-private to
        // attr mapping fold private attrs into attr.
        Process p = new ProcessBuilder("aapt", "d", "resources", frameworkRes.toString()).start();
        Matcher m = Pattern.compile("spec resource 0x01(\\w\\w)\\w+ android:\\^?(([\\w-]+)/[\\w.-]+):")
                .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // stdout is read fully before waitFor. stderr is not read here.
        p.waitFor();
        while (m.find()) {
            known.add(m.group(2).replace("attr-private", "attr"));
            // typeIds maps each type name to its type byte in framework-res, and known holds every
            // "type/name" that framework-res already has.
            typeIds.put(m.group(3), Integer.parseInt(m.group(1), 16));
        }
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        int count = 0;
        // The null parent keeps android.R classes loaded only from the android-all jar, and
        // forName with false reads the constants without running class initialisers.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "array", "drawable", "bool",
                    "integer", "fraction", "anim", "animator", "interpolator", "layout", "plurals", "xml", "raw",
                    "transition", "menu", "mipmap")) {
                Class<?> c;
                try {
                    c = Class.forName("android.R$" + type, false, loader);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                for (Field f : c.getFields()) {
                    if (f.getType() != int.class) continue;
                    String name = f.getName();
                    if (known.contains(type + "/" + name)
                            || !typeIds.getOrDefault(type, -1).equals((f.getInt(null) >> 16) & 0xff)) continue;
                    String decl = stubValue(type, name);
                    // Types without a value form (anim, layout, xml and the like) get neither a
                    // declaration nor a <public> entry.
                    if (decl == null) continue;
                    values.append("  ").append(decl).append('\n');
                    // The <public> entry gives the stub the id from android.R, so links against
                    // the stub resolve to the same value as the real framework.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, f.getInt(null)));
                    count++;
                }
            }
        }
        Path dir = out.resolve("framework-stub");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/stubs.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
        // -x makes aapt assign ids in the framework package instead of the app package, which the
        // 0x01 <public> ids need, and -I framework-res lets the stubs build on resources it
        // already has.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", frameworkRes.toString(), "-F", apk.toString()));
        System.out.println("stubbed " + count + " framework resources");
        return apk;
    }

    /**
     * Returns a placeholder declaration for the value-style types, or null for any other type. The
     * placeholder contents only need to compile, since only the names and ids are used.
     */
    static String stubValue(String type, String name) {
        switch (type) {
            case "attr":
                // lStar is declared as float only; every other attr takes a broad union of
                // formats, so references with any of these value kinds are accepted.
                return "<attr name=\"" + name + "\" format=\""
                        + (name.equals("lStar") ? "float" : "reference|color|dimension|float|boolean|string|fraction")
                        + "\"/>";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            case "style": return "<style name=\"" + name + "\" parent=\"\"/>";
            case "string": return "<string name=\"" + name + "\">" + name + "</string>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "color": return "<color name=\"" + name + "\">#ff000000</color>";
            case "array": return "<array name=\"" + name + "\"/>";
            case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            default: return null;
        }
    }

    // ---- every resource type pinned (attr at 0x01 or left empty) once the app's public.xml pins any ----
    static Path typePins(Path appRes, List<Path> resDirs, Path out) throws Exception {
        // Only the app's own public.xml is read; library public.xml files play no part in the
        // pins.
        Path appPublic = appRes.resolve("values/public.xml");
        if (!Files.exists(appPublic)) return null;
        Map<String, Integer> pinned = new HashMap<>();
        // Lowercased so upper-case hex still matches. Group 2 is the type byte after 0x7f, so
        // id="0x7f0b0001" pins its type at 0x0b.
        Matcher m = Pattern.compile("<public\\s+type=\"(\\w+)\"\\s+name=\"[^\"]+\"\\s+id=\"0x7f(\\w\\w)")
                .matcher(Files.readString(appPublic).toLowerCase(Locale.ROOT));
        while (m.find()) pinned.put(m.group(1), Integer.parseInt(m.group(2), 16));
        if (pinned.isEmpty()) return null;
        // Slot 0x01 is kept for attr, so the build fails when any other type is pinned there and
        // attr is not.
        if (Integer.valueOf(1).equals(pinned.get("attr")) == false && pinned.containsValue(1))
            throw new IllegalStateException("public.xml puts a type other than attr at 0x01");
        // One resource name per type, used to anchor that type's <public> pin. The TreeMap gives
        // unpinned types their slots in alphabetical order.
        Map<String, String> example = new TreeMap<>();
        Pattern valueDecl = Pattern.compile("<(string|color|dimen|style|bool|integer|fraction|plurals|drawable)\\s+name=\"([^\"]+)\"");
        Pattern itemDecl = Pattern.compile("<item\\s+type=\"(\\w+)\"[^>]*name=\"([^\"]+)\"|<item\\s+name=\"([^\"]+)\"[^>]*type=\"(\\w+)\"");
        Pattern arrayDecl = Pattern.compile("<(?:string-|integer-)?array\\s+name=\"([^\"]+)\"");
        Pattern attrDecl = Pattern.compile("<attr\\s+name=\"([A-Za-z_][\\w.]*)\"[^>]*format=");
        Pattern newId = Pattern.compile("\"@\\+id/([\\w.]+)\"");
        for (Path dir : resDirs) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) {
                files = s.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path f : files) {
                // Qualifiers are dropped, so drawable-hdpi and drawable-v24 both count as
                // drawable.
                String folder = f.getParent().getFileName().toString().split("-")[0];
                String file = f.getFileName().toString();
                if (!folder.equals("values")) {
                    // A file resource is named by the file name up to its first dot, so
                    // ic_launcher.9.png gives ic_launcher. A name without a dot is used whole.
                    example.putIfAbsent(folder, file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
                }
                if (!file.endsWith(".xml")) continue;
                String text = Files.readString(f);
                if (folder.equals("values")) {
                    for (Matcher v = valueDecl.matcher(text); v.find(); ) example.putIfAbsent(v.group(1), v.group(2));
                    // The two alternatives cover type before name (groups 1 and 2) and name before
                    // type (groups 3 and 4) in an <item> tag.
                    for (Matcher v = itemDecl.matcher(text); v.find(); ) {
                        if (v.group(1) != null) example.putIfAbsent(v.group(1), v.group(2));
                        else example.putIfAbsent(v.group(4), v.group(3));
                    }
                    for (Matcher v = arrayDecl.matcher(text); v.find(); ) example.putIfAbsent("array", v.group(1));
                    for (Matcher v = attrDecl.matcher(text); v.find(); ) example.putIfAbsent("attr", v.group(1));
                }
                // @+id declarations are looked for in every XML file, including layouts, so ids
                // created only in layouts still get a pin.
                for (Matcher v = newId.matcher(text); v.find(); ) example.putIfAbsent("id", v.group(1));
            }
        }
        Set<Integer> used = new HashSet<>(pinned.values());
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (Map.Entry<String, String> e : example.entrySet()) {
            String type = e.getKey();
            if (pinned.containsKey(type)) continue;
            // attr takes 0x01 when it is free; every other type takes the lowest free slot from
            // 0x02 up. For example, with string pinned at 0x03 and example types attr, color,
            // drawable, attr gets 0x01, color 0x02 and drawable 0x04.
            int slot = 2;
            if (type.equals("attr") && !used.contains(1)) slot = 1;
            else while (used.contains(slot)) slot++;
            used.add(slot);
            pinned.put(type, slot);
            System.out.printf("pinned type %s at 0x%02x%n", type, slot);
            // Each pin uses entry 0000 of its type. One fixed entry is enough to fix the type byte
            // of every resource of that type.
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x%04x\"/>%n", type, e.getValue(), slot,
                    0));
        }
        Path values = out.resolve("values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("public_type_pins.xml"), sb + "</resources>\n");
        return out;
    }

    // ---- the app manifest plus each library's <application> children and permissions ----
    static Path mergeManifests(Path appManifest, List<Path> libs, String pkg, Path out) throws Exception {
        Document app = parse(appManifest);
        Element root = app.getDocumentElement();
        // Only the first <application> is used, and library components are merged into it.
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Map<String, Element> byName = new HashMap<>();
        Set<String> removed = new HashSet<>();
        // The app's components are indexed by fully qualified name so library entries can be
        // matched to them. Entries marked tools:node="remove" are recorded so the library's copy
        // is dropped.
        for (Node c = application.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (!(c instanceof Element)) continue;
            Element e = (Element) c;
            String name = qualify(e.getAttributeNS(ANDROID_NS, "name"), pkg);
            byName.put(name, e);
            if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) removed.add(name);
        }
        Set<String> permissions = new HashSet<>();
        for (Node c = root.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element && ((Element) c).getTagName().equals("uses-permission"))
                permissions.add(((Element) c).getAttributeNS(ANDROID_NS, "name"));
        for (Path lib : libs) {
            // ${applicationId} is replaced as plain text before parsing, so it is resolved
            // wherever it appears in the library manifest.
            String text = Files.readString(lib).replace("${applicationId}", pkg);
            Document doc = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
            String libPkg = doc.getDocumentElement().getAttribute("package");
            for (Node c = doc.getDocumentElement().getFirstChild(); c != null; c = c.getNextSibling()) {
                if (!(c instanceof Element)) continue;
                Element e = (Element) c;
                // permissions.add is true only for a new name, so every permission appears once.
                // Inserting before <application> keeps permissions ahead of it in the document.
                if (e.getTagName().equals("uses-permission") && permissions.add(e.getAttributeNS(ANDROID_NS, "name"))) {
                    root.insertBefore(app.importNode(e, true), application);
                }
                // Apart from uses-permission, only <application> is read from a library manifest;
                // other top-level elements are not merged.
                if (!e.getTagName().equals("application")) continue;
                for (Node k = e.getFirstChild(); k != null; k = k.getNextSibling()) {
                    if (!(k instanceof Element)) continue;
                    Element comp = (Element) k;
                    // Names are qualified with the library's package, so .Foo in package com.lib
                    // becomes com.lib.Foo.
                    String name = qualify(comp.getAttributeNS(ANDROID_NS, "name"), libPkg);
                    if (removed.contains(name)) continue;
                    Element existing = byName.get(name);
                    if (existing == null) {
                        Element copy = (Element) app.importNode(comp, true);
                        // The copy gets its qualified name, because a relative name would
                        // otherwise resolve against the app's package in the merged file.
                        copy.setAttributeNS(ANDROID_NS, "android:name", name);
                        application.appendChild(copy);
                        byName.put(name, copy);
                    } else {
                        // For a component the app already declares, only the library's meta-data
                        // children are added. The library's attributes and other children are not
                        // merged.
                        for (Node md = comp.getFirstChild(); md != null; md = md.getNextSibling())
                            if (md instanceof Element && ((Element) md).getTagName().equals("meta-data"))
                                existing.appendChild(app.importNode(md, true));
                    }
                }
            }
        }
        // Runs after merging, so tools attributes copied in from libraries are removed as well.
        stripTools(root);
        Path merged = out.resolve("AndroidManifest.xml");
        write(app, merged);
        return merged;
    }

    static String qualify(String name, String pkg) {
        // ".Main" and "Main" with package com.app both give com.app.Main. A name that already has
        // a dot in it, such as com.x.Y, is kept as is.
        return name.startsWith(".") ? pkg + name : name.contains(".") ? name : pkg + "." + name;
    }

    static void stripTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute shifts the later indexes of the
        // NamedNodeMap. The xmlns:tools declaration goes too, along with every attribute in the
        // tools namespace.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI()) || "xmlns:tools".equals(a.getName())) e.removeAttributeNode(a);
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) stripTools((Element) c);
    }

    // ---- R.java for the app (every symbol) and for each library package (its own symbols, final ids) ----
    static void writeRClasses(Path rtxt, String pkg, Map<String, Set<String>> libSymbols, Path outDir) throws IOException {
        Map<String, Map<String, String>> byType = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps a styleable array's value, which contains spaces, whole in
            // p[3].
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            // Array values are rebuilt with single outer braces, so "{ a, b }" becomes "{ a, b }"
            // whatever spacing surrounded the braces. Scalar values are used unchanged.
            String value = p[0].equals("int[]") ? "{ " + p[3].replaceAll("[{}]", "").trim() + " }" : p[3];
            // byType maps each type to a name-sorted map of name to "javaType value"; both levels
            // sort, so output order is stable.
            byType.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0] + " " + value);
        }
        writeR(outDir, pkg, byType, null);
        // Libraries receive the app's final ids, limited to their own symbols. A library whose
        // package equals the app's is skipped, so the app's complete R is not overwritten.
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet())
            if (!lib.getKey().equals(pkg)) writeR(outDir, lib.getKey(), byType, lib.getValue());
    }

    /**
     * only is null for the app, which writes every symbol. For a library it holds that library's
     * "type name" keys.
     */
    static void writeR(Path outDir, String pkg, Map<String, Map<String, String>> byType, Set<String> only) throws IOException {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> type : byType.entrySet()) {
            // Every type class is written even when the filter leaves it empty, so each library R
            // has the same nested classes.
            sb.append("  public static final class ").append(type.getKey()).append(" {\n");
            for (Map.Entry<String, String> e : type.getValue().entrySet()) {
                if (only != null && !only.contains(type.getKey() + " " + e.getKey())) continue;
                // Splits "int 0x7f..." or "int[] { ... }" into the Java type and the value text.
                String[] tv = e.getValue().split(" ", 2);
                sb.append("    public static final ").append(tv[0]).append(' ').append(e.getKey()).append(" = ")
                        .append(tv[1]).append(";\n");
            }
            sb.append("  }\n");
        }
        // The file goes under the package path, for example com.lib gives com/lib/R.java inside
        // outDir.
        Path file = outDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.append("}\n"));
    }
}
