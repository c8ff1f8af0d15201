#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (pom.xml, exec-maven-plugin).

1. Unpacks each AAR that Maven resolved (target/aars.txt) and merges its classes.jar and
   libs/*.jar into target/aar-classes, which javac, kotlinc and surefire put on their class paths.
   Like Android's jetifier, it points the old support-library names in those classes at androidx.
2. Runs Debian's aapt on src/main/res and the AARs' res/: R classes into
   target/generated-sources/r, the resources into target/resources.ap_.
3. Writes Robolectric's test_config.properties.
4. Links every source file that is not left out (pom.xml, property left.out) into
   target/src-included, the source root that kotlinc and javac compile.
Usage: prepare.py PROJECT_DIR TARGET_DIR LEFT_OUT_PATTERNS (paths below src/main/java, or stubs/..., '*' spans folders)
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

base, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
left_out = [p.strip() for p in re.split(r'[\s,]+', sys.argv[3] if len(sys.argv) > 3 else '') if p.strip()]

aar_dir, classes_dir = os.path.join(target, 'aar'), os.path.join(target, 'aar-classes')
with open(os.path.join(target, 'aars.txt')) as f:
    aars = [p for p in f.read().strip().split(os.pathsep) if p]
res_dirs, packages = [], []
ANDROIDX = [('android/support/annotation/', 'androidx/annotation/'),
            ('android/support/v4/app/', 'androidx/fragment/app/'),
            ('android/support/v4/content/', 'androidx/core/content/'),
            ('android/support/v4/util/', 'androidx/collection/'),
            ('android/support/v4/view/', 'androidx/core/view/'),
            ('android/support/v4/widget/', 'androidx/core/widget/'),
            ('android/support/v7/app/', 'androidx/appcompat/app/'),
            ('android/support/v7/widget/helper/', 'androidx/recyclerview/widget/'),
            ('android/support/v7/widget/', 'androidx/recyclerview/widget/')]


def jetify(path):
    """Rewrites the class file's UTF-8 constants that name support-library classes it doesn't hold."""
    with open(path, 'rb') as f:
        data = f.read()
    if b'android/support/' not in data:
        return

    def androidx(match):
        name = match.group(0)
        if os.path.isfile(os.path.join(classes_dir, name + '.class')):
            return name
        for old, new in ANDROIDX:
            if name.startswith(old):
                return new + name[len(old):]
        return name
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    slot = 1
    while slot < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = re.sub(r'android/support/[A-Za-z0-9_/]+', androidx, data[i + 3:i + 3 + length].decode('latin-1'))
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text.encode('latin-1')
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            slot += 1 if tag in (5, 6) else 0
        slot += 1
    out += data[i:]
    with open(path, 'wb') as f:
        f.write(out)


fresh = False
for aar in sorted(aars):
    out = os.path.join(aar_dir, os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        fresh = True
    res = os.path.join(out, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    r_txt = os.path.join(out, 'R.txt')
    if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

if fresh:
    for folder, _, files in os.walk(classes_dir):
        for name in files:
            if name.endswith('.class'):
                jetify(os.path.join(folder, name))

r_dir = os.path.join(target, 'generated-sources', 'r')
os.makedirs(r_dir, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
       '-I', '/usr/share/android-framework-res/framework-res.apk',
       '-S', os.path.join(base, 'src/main/res')]
for res in res_dirs:
    cmd += ['-S', res]
if os.path.isdir(os.path.join(base, 'src/main/assets')):
    cmd += ['-A', os.path.join(base, 'src/main/assets')]
cmd += ['-J', r_dir, '-F', os.path.join(target, 'resources.ap_')]
if packages:
    cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
    f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src/main/AndroidManifest.xml'))
    f.write('android_custom_package=com.belmeto\n')

included = os.path.join(target, 'src-included')
shutil.rmtree(included, ignore_errors=True)
for root in ('src/main/java', 'stubs'):
    top = os.path.join(base, root)
    for folder, _, files in os.walk(top):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, top) if root == 'src/main/java' else os.path.relpath(path, base)
            out = False
            for p in left_out:  # in order; '!pattern' takes back what an earlier pattern left out
                if fnmatch.fnmatch(rel, p.lstrip('!')):
                    out = not p.startswith('!')
            if not name.endswith(('.java', '.kt')) or out:
                continue
            link = os.path.join(included, root.replace('/', '_'), os.path.relpath(path, top))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(path, link)
