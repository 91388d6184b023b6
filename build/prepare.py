#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): brings the AARs' classes onto the class path,
links the app's resources with the libraries' res/ through Debian's aapt, writes the R classes
and copies the sources (src/main/java and the stand-ins of stubs/src) into target/java-src,
less the files of build/left-out.txt.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, "target")
# Files to build even though build/left-out.txt lists them (a trial: -Dinclude=a.java,b.kt).
INCLUDE = set(f for f in (sys.argv[3] if len(sys.argv) > 3 else "").split(",") if f)
APP_PACKAGE = "com.inkco.timepouch"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29  # the API level of Debian's framework-res.apk


def unpack_classes(aar_dir, out_dir):
    """Unzips each AAR's classes.jar and libs/*.jar into out_dir (once per AAR)."""
    if not os.path.isdir(aar_dir):
        return []
    os.makedirs(out_dir, exist_ok=True)
    stamps = os.path.join(TARGET, "aar-stamps")
    os.makedirs(stamps, exist_ok=True)
    aars = sorted(f for f in os.listdir(aar_dir) if f.endswith(".aar"))
    for name in aars:
        stamp = os.path.join(stamps, name + "." + os.path.basename(out_dir))
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    import io
                    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                        for member in jar.namelist():
                            if member.endswith(".class") or member.endswith(".kotlin_module") or not (
                                    member.endswith("/") or member.startswith("META-INF/")):
                                jar.extract(member, out_dir)
        open(stamp, "w").close()
    return aars


def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r"(<item type=\"id\" name=\"[^\"]*\"[^>]*)></id>", r"\1></item>", text)
    text = text.replace("</id>", "</item>")
    text = re.sub(r"<macro\s+name=\"[^\"]*\"[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<attr\s+name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"<attr\b[^>]*name=\"android:[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"<dimen\s+name=\"([^\"]*)\"\s*>([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    for _ in range(5):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def version_of(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def copy_library_res(aar_path, out_dir):
    """Copies an AAR's res/ with the rewrites that aapt v1 and API 29 need; returns its package
    and R.txt."""
    with zipfile.ZipFile(aar_path) as aar:
        names = aar.namelist()
        manifest = aar.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        rtxt = aar.read("R.txt").decode("utf-8") if "R.txt" in names else ""
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res:
            return package, rtxt, False
        macros = {}
        for n in res:
            if "/values" in n and n.endswith(".xml"):
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"[^>]*>(.*?)</macro>",
                                     aar.read(n).decode("utf-8"), re.S):
                    macros[m.group(1)] = m.group(2).strip()
        if os.path.isdir(out_dir):
            shutil.rmtree(out_dir)
        for n in res:
            folder = n.split("/")[1]
            if version_of(folder) > MAX_API:
                continue
            dest = os.path.join(out_dir, *n.split("/")[1:])
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            data = aar.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = rewrite_values(text, macros)
                else:
                    text = inline_macros(text.replace("@id/", "@+id/"), macros)
                data = text.encode("utf-8")
            with open(dest, "wb") as f:
                f.write(data)
        return package, rtxt, True


def parse_rtxt(text):
    entries = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def write_library_r(package, lib_entries, merged, out_root):
    by_type = {}
    for (rtype, name), (jtype, _) in sorted(lib_entries.items()):
        value = merged.get((rtype, name))
        if value is None and rtype == "styleable" and name == "ColorStateListItem_android_lStar":
            value = merged.get((rtype, "ColorStateListItem_lStar"))
        if value is None:
            continue
        by_type.setdefault(rtype, []).append("    public static %s %s = %s;" % (
            jtype, name, value[1]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype, fields in by_type.items():
        lines.append("  public static final class %s {" % rtype)
        lines.extend(fields)
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_root, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def copy_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    out = os.path.join(TARGET, "java-src")
    left_out = set()
    path = os.path.join(ROOT, "build", "left-out.txt")
    if os.path.exists(path):
        for line in open(path):
            line = line.split("#")[0].strip()
            if line and line not in INCLUDE:
                left_out.add(line)
    wanted = set()
    stubs = os.path.join(ROOT, "stubs", "src")
    for d, _, files in os.walk(stubs):
        for f in files:
            if f.endswith(".java") or f.endswith(".kt"):
                wanted.add(os.path.relpath(os.path.join(d, f), stubs))
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in left_out and re.search(r"\.(java|kt)$", f) and not re.search(r"\.\d+\.(java|kt)$", f):
                wanted.add(rel)
    for d, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), out)
            if rel not in wanted and not rel.endswith("R.java"):
                os.remove(os.path.join(d, f))
    for rel in wanted:
        a, b = os.path.join(src, rel), os.path.join(out, rel)
        if not os.path.exists(a):
            a = os.path.join(stubs, rel)
        if not os.path.exists(b) or os.path.getmtime(a) > os.path.getmtime(b) or os.path.getsize(a) != os.path.getsize(b):
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copy2(a, b)
    return out


def main():
    unpack_classes(os.path.join(TARGET, "aars"), os.path.join(TARGET, "classes"))
    unpack_classes(os.path.join(TARGET, "test-aars"), os.path.join(TARGET, "test-classes"))
    out = copy_sources()
    libs = []
    aar_dir = os.path.join(TARGET, "aars")
    for name in sorted(os.listdir(aar_dir)):
        if name.endswith(".aar"):
            res_dir = os.path.join(TARGET, "aar-res", name[:-4])
            package, rtxt, has_res = copy_library_res(os.path.join(aar_dir, name), res_dir)
            libs.append((package, rtxt, res_dir if has_res else None))
    r_dir = os.path.join(TARGET, "r-txt")
    os.makedirs(r_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src", "main", "res")]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for _, _, res_dir in libs:
        if res_dir:
            cmd += ["-S", res_dir]
    cmd += ["-F", os.path.join(TARGET, "resources.ap_"), "-J", out,
            "--output-text-symbols", r_dir]
    os.makedirs(os.path.join(out, *APP_PACKAGE.split(".")), exist_ok=True)
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    merged = parse_rtxt(open(os.path.join(r_dir, "R.txt")).read())
    for package, rtxt, _ in libs:
        if package != APP_PACKAGE and rtxt:
            write_library_r(package, parse_rtxt(rtxt), merged, out)


if __name__ == "__main__":
    main()
