#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for.

Unpacks each AAR that target/aars holds: its classes go into target/classes (for compiling and
testing), its resources are fixed for Debian's aapt. Then aapt makes R for equalizer.video.player
and com.fenvaro.ui.cast and the resource APK that Robolectric loads; each library gets its R from
its own R.txt with the final ids.

Usage: android.py <project dir> <target dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "equalizer.video.player"
EXTRA_PACKAGES = ["com.fenvaro.ui.cast"]

project, target = sys.argv[1], sys.argv[2]
work = os.path.join(target, "android")
classes = os.path.join(target, "classes")
r_src = os.path.join(target, "generated-sources", "r")
for d in (work, r_src):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(r_src)


def unpack_jar(jar):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                continue
            z.extract(name, classes)


def fix_values(res):
    """aapt reads no aapt2-only forms: bare <id/> elements and formats on android: attrs."""
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        fixed = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", fixed)
        fixed = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
        if fixed != text:
            open(path, "w", encoding="utf-8").write(fixed)


libraries = []  # (package, R.txt path)
res_dirs = [os.path.join(project, "src", "main", "res")]
# Layouts that only the tests inflate go into the same APK, as test resources do.
if os.path.isdir(os.path.join(project, "src", "test", "res")):
    res_dirs.append(os.path.join(project, "src", "test", "res"))
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    out = os.path.join(work, "aar", os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            unpack_jar(jar)
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        fix_values(res)
        res_dirs.append(res)
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    r_txt = os.path.join(out, "R.txt")
    if os.path.exists(r_txt) and os.path.getsize(r_txt) and package != APP_PACKAGE:
        libraries.append((package, r_txt))

# Library layouts name ids (@id/x) that other files declare: declare every one of them up front.
ids = set()
for res in res_dirs:
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            continue
        ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", open(path, encoding="utf-8", errors="ignore").read()))
ids_res = os.path.join(work, "ids-res", "values")
os.makedirs(ids_res)
with open(os.path.join(ids_res, "ids.xml"), "w", encoding="utf-8") as f:
    f.write("<resources>\n")
    for name in sorted(ids):
        f.write(f'  <item type="id" name="{name}"/>\n')
    f.write("</resources>\n")
res_dirs.append(os.path.dirname(ids_res))

symbols = os.path.join(work, "symbols")
os.makedirs(symbols)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(project, "src", "main", "AndroidManifest.xml"),
       "-I", FRAMEWORK, "--output-text-symbols", symbols, "-J", r_src,
       "-F", os.path.join(target, "app.apk"), "--extra-packages", ":".join(EXTRA_PACKAGES)]
assets = os.path.join(project, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
for res in res_dirs:
    cmd += ["-S", res]
subprocess.run(cmd, check=True)

# Final ids by (type, name), then each library's R with those ids.
final = {}
for line in open(os.path.join(symbols, "R.txt"), encoding="utf-8"):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    final[(rtype, name)] = (kind, value)
done = {APP_PACKAGE, *EXTRA_PACKAGES}
for package, r_txt in libraries:
    if package in done:
        continue
    done.add(package)
    types = {}
    for line in open(r_txt, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in final:
            types.setdefault(parts[1], []).append(parts[2])
    out = os.path.join(r_src, *package.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for rtype, names in types.items():
            f.write(f"  public static final class {rtype} {{\n")
            for name in names:
                kind, value = final[(rtype, name)]
                if kind == "int[]":
                    value = "{ " + value.strip("{} ") + " }"
                f.write(f"    public static final {kind} {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")
