#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied, links the app's resources with Debian's aapt2 and writes the R classes.

Run by android-libs/pom.xml in generate-sources: android_res.py TARGET_DIR.
- each AAR's classes.jar and libs/*.jar go into TARGET/classes;
- the AARs' res and the app's src/main/res are compiled and linked into TARGET/resources.ap_, with the drawable
  ids of app.resources.DrawableIds pinned through --stable-ids;
- nf.R and com.calnovo.sdk.R come from aapt2, each library's own R class from its R.txt with the final ids;
- com/android/tools/test_config.properties tells Robolectric where the manifest, assets and resource table are.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "stubs/assets")
WORK = os.path.join(TARGET, "res-work")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources/r")
APP_PACKAGE = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit(" ".join(cmd[:3]) + " failed:\n" + result.stdout + result.stderr)


def unpack(aar):
    out = os.path.join(WORK, "aar", os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs/*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(CLASSES, [n for n in z.namelist()
                                       if not n.startswith("META-INF/versions/") and n != "module-info.class"])
    return out


def expand_macros(res):
    """Debian's aapt2 knows no <macro>: put each @macro/x's value in its place and drop the definitions."""
    macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
    files = glob.glob(os.path.join(res, "*/*.xml"))
    values = {}
    for f in files:
        values.update(macro.findall(open(f, encoding="utf-8").read()))
    if values:
        for f in files:
            text = open(f, encoding="utf-8").read()
            new = re.sub(r"@macro/([\w.]+)", lambda m: values[m.group(1)], macro.sub("", text))
            if new != text:
                open(f, "w", encoding="utf-8").write(new)


def framework_additions():
    """An apk naming the android.R resources that library res use and Debian's API 29 framework-res lacks.

    build/android-r-extra.txt holds them as "type name id", the ids read with javap from android-all's android.R.
    """
    res = os.path.join(WORK, "android-extra/res/values")
    os.makedirs(res, exist_ok=True)
    lines = ["<resources>"]
    for kind, name, value in (l.split() for l in open(os.path.join(ROOT, "build/android-r-extra.txt")) if l.strip()):
        body = {"attr": '<attr name="%s" format="reference|color|float|dimension|integer|string|boolean"/>',
                "color": '<color name="%s">#ff808080</color>',
                "dimen": '<dimen name="%s">0dp</dimen>'}.get(kind, '<item type="' + kind + '" name="%s"/>') % name
        lines += [body, '<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(value))]
    open(os.path.join(res, "public.xml"), "w").write("\n".join(lines + ["</resources>"]))
    manifest = os.path.join(WORK, "android-extra/AndroidManifest.xml")
    open(manifest, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    flat = os.path.join(WORK, "android-extra.zip")
    run("aapt2", "compile", "--dir", os.path.dirname(res), "-o", flat)
    apk = os.path.join(WORK, "android-extra.apk")
    run("aapt2", "link", "--manifest", manifest, "-o", apk, flat)
    return apk


def stable_ids():
    """Pins each DrawableIds field's name to its value."""
    source = open(os.path.join(ROOT, "src/main/java/app/resources/DrawableIds.java")).read()
    path = os.path.join(WORK, "stable-ids.txt")
    with open(path, "w") as f:
        for name, value in re.findall(r"public static int (\w+) = (\d+);", source):
            f.write("%s:drawable/%s = 0x%08x\n" % (APP_PACKAGE, name, int(value)))
    return path


def read_symbols(path):
    symbols = {}
    for line in open(path):
        kind, cls, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(cls, name)] = (kind, value)
    return symbols


def library_r(packages, final):
    """Each library's R class holds the names of its own R.txt with the linked values."""
    for package, names in packages.items():
        classes = {}
        for cls, name in sorted(names):
            if (cls, name) in final:
                kind, value = final[(cls, name)]
                field = ("public static int[] %s = %s;" % (name, value)) if kind == "int[]" \
                    else ("public static final int %s = %s;" % (name, value))
                classes.setdefault(cls, []).append(field)
        folder = os.path.join(GEN, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for cls, fields in classes.items():
                f.write("  public static final class %s {\n    %s\n  }\n" % (cls, "\n    ".join(fields)))
            f.write("}\n")


def main():
    shutil.rmtree(WORK, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(GEN, exist_ok=True)
    flats, packages = [], {}
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars/*.aar"))):
        out = unpack(aar)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            expand_macros(res)
            flat = out + ".zip"
            run("aapt2", "compile", "--dir", res, "-o", flat)
            flats.append(flat)
        r_txt = os.path.join(out, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt):
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
            packages.setdefault(package, set()).update(
                (cls, name) for _, cls, name, _ in (l.split(" ", 3) for l in open(r_txt) if l.strip()))
    app_flat = os.path.join(WORK, "app.zip")
    run("aapt2", "compile", "--dir", APP_RES, "-o", app_flat)
    apk = os.path.join(TARGET, "resources.ap_")
    r_txt = os.path.join(WORK, "R.txt")
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "-I", framework_additions(), "--manifest", MANIFEST,
           "--auto-add-overlay", "--custom-package", "nf", "--extra-packages", "com.calnovo.sdk",
           "--java", GEN, "--output-text-symbols", r_txt, "--stable-ids", stable_ids(), "-o", apk]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    for flat in flats + [app_flat]:
        cmd += ["-R", flat]
    run(*cmd)
    library_r({p: n for p, n in packages.items() if p not in ("nf", "com.calnovo.sdk")}, read_symbols(r_txt))
    config = os.path.join(CLASSES, "com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n"
                "android_custom_package=nf\n" % (MANIFEST, ASSETS, apk))


main()
