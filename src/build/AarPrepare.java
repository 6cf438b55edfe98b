// Build step (run by exec-maven-plugin): Maven puts no AAR on a class path, so this unzips each
// AAR's classes.jar (and libs/*.jar) into target/classes, keeps its res/ aside and runs Debian's
// aapt once to make R for the app and for every library package.
// Args: <target dir> <framework-res.apk>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrepare {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        String frameworkRes = args[1];
        Path classes = target.resolve("classes");
        Path aarDir = target.resolve("aar");
        Path stamp = aarDir.resolve("extracted.txt");
        // The list file holds AAR paths joined by the platform path separator; trim drops a
        // trailing newline, and empty pieces (such as the one an empty file gives) are skipped, so
        // no AARs means an empty key.
        String list = new String(Files.readAllBytes(target.resolve("aars.txt"))).trim();
        List<String> aars = new ArrayList<>();
        for (String p : list.split(File.pathSeparator)) {
            if (!p.isEmpty()) aars.add(p);
        }
        // Sorting makes the key depend only on which AARs are present, not on the order given, and
        // fixes the numbering of the per-AAR directories below.
        Collections.sort(aars);
        String key = String.join("\n", aars);
        // The stamp is the key, then "\n--\n", then each extracted entry name on its own line;
        // matching the key together with the separator stops key "a.aar" matching a stamp that
        // starts "a.aar\nb.aar\n--\n".
        if (!(Files.exists(stamp) && new String(Files.readAllBytes(stamp)).startsWith(key + "\n--\n"))) {
            // the AAR set changed: delete what was extracted before, so old classes do not shadow new ones
            if (Files.exists(stamp)) {
                String old = new String(Files.readAllBytes(stamp));
                // Adding 4 skips the four characters of "\n--\n"; what follows is the list of
                // class files written last time, each removed from classes.
                for (String f : old.substring(old.indexOf("\n--\n") + 4).split("\n")) {
                    if (!f.isEmpty()) Files.deleteIfExists(classes.resolve(f));
                }
            }
            // Wiping aarDir drops the res/ and manifest copies of AARs that are gone.
            deleteTree(aarDir);
            Files.createDirectories(aarDir);
            Files.createDirectories(classes);
            StringBuilder extracted = new StringBuilder();
            int n = 0;
            for (String aar : aars) {
                // Each AAR gets its own numbered directory in sorted order, e.g. 00 for the first
                // and 01 for the second, so same-named resources of two libraries do not overwrite
                // each other.
                Path dir = aarDir.resolve(String.format("%02d", n++));
                Files.createDirectories(dir);
                try (ZipFile zip = new ZipFile(aar)) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String name = e.getName();
                        if (e.isDirectory()) continue;
                        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                            // The nested jar is read straight from the AAR entry's stream, with no
                            // temporary file.
                            try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                                ZipEntry c;
                                while ((c = jar.getNextEntry()) != null) {
                                    // META-INF is skipped so the manifests and signature files of
                                    // different jars do not land in classes.
                                    if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                                    Path out = classes.resolve(c.getName());
                                    Files.createDirectories(out.getParent());
                                    // Copying from the ZipInputStream reads only the current
                                    // nested entry; a class name seen again in a later AAR
                                    // overwrites the earlier one.
                                    Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                                    // Recorded so the next change of AAR set can delete exactly
                                    // these files.
                                    extracted.append(c.getName()).append('\n');
                                }
                            }
                        } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml")) {
                            Path out = dir.resolve(name);
                            Files.createDirectories(out.getParent());
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
            // The stamp is written only after every AAR was extracted, so a run that throws
            // earlier makes the next run extract again.
            Files.write(stamp, (key + "\n--\n" + extracted).getBytes());
        }
        // aapt runs on every build, also when extraction was skipped.
        runAapt(target, aarDir, frameworkRes);
    }

    /**
     * Builds one aapt package call: -m writes R under package directories in -J,
     * --auto-add-overlay lets later -S directories add resources absent from earlier ones, and the
     * app's src/main/res goes first so it takes precedence; the paths are taken relative to the
     * working directory.
     */
    static void runAapt(Path target, Path aarDir, String frameworkRes) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get("src/main/res"))) {
            cmd.add("-S");
            cmd.add("src/main/res");
        }
        if (Files.isDirectory(Paths.get("src/main/assets"))) {
            cmd.add("-A");
            cmd.add("src/main/assets");
        }
        List<String> packages = new ArrayList<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        // Listing is sorted by name so library -S entries follow the AAR numbering.
        File[] dirs = aarDir.toFile().listFiles(File::isDirectory);
        Arrays.sort(dirs);
        for (File d : dirs) {
            File res = new File(d, "res");
            File manifest = new File(d, "AndroidManifest.xml");
            String[] kids = res.list();
            // A missing res directory makes list() return null; such AARs, empty ones and those
            // without a manifest add nothing.
            if (kids == null || kids.length == 0 || !manifest.exists()) continue;
            // The package is the first package="..." in the manifest; without one the AAR's
            // resources are left out entirely.
            Matcher m = pkg.matcher(new String(Files.readAllBytes(manifest.toPath())));
            if (!m.find()) continue;
            cmd.add("-S");
            cmd.add(res.getPath());
            // Each package is listed once, joined by ':' for --extra-packages, so aapt also writes
            // an R for every library package.
            if (!packages.contains(m.group(1))) packages.add(m.group(1));
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to the build log; a non-zero exit throws with the whole
        // command line.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parents, so directories are empty when
            // deleted; failed deletes are ignored.
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
