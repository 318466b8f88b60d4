#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): turns the unpacked AARs into what a
plain JVM build can use. Classes (classes.jar, libs/*.jar) go into target/classes,
library res/ is sanitized (shared/reference/sanitize-aar-res.py fixes) and handed
with src/main/res to Debian's aapt, which writes R.java for the app and every
library package and the resources.ap_ that Robolectric loads. The sources that
compile are copied to target/build-src, less pom.xml's <excluded.sources> list."""
import glob, os, re, shutil, subprocess, sys, zipfile, fnmatch

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
t = os.path.join(base, 'target')
aars = os.path.join(t, 'aar')
classes = os.path.join(t, 'classes')
test_classes = os.path.join(t, 'test-classes')
TEST_ONLY = ('monitor-',)
APP = 'com.selleria.cameratranslation.object.translate.all.language.translatorapp'


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if (n.endswith('.class') and not n.startswith('META-INF/versions')) or n.endswith('.kotlin_module'):
                z.extract(n, dest)


def sanitize(resdirs):
    macros = {}
    for d in resdirs:
        for f in glob.glob(f'{d}/values*/*.xml'):
            s = open(f, encoding='utf-8').read()
            for n, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
                macros[n] = v.strip()
    for d in resdirs:
        for sub in glob.glob(f'{d}/*'):
            m = re.search(r'-v(\d+)(?:$|-)', os.path.basename(sub))
            if m and int(m.group(1)) > 29:
                shutil.rmtree(sub)
        for f in glob.glob(f'{d}/**/*.xml', recursive=True):
            s = open(f, encoding='utf-8').read()
            o = s
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
            s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
            s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
            s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
            s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
            if '/values' not in f:
                s = s.replace('"@id/', '"@+id/')
            s = re.sub(r'<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            if s != o:
                open(f, 'w', encoding='utf-8').write(s)


def excluded_patterns():
    pom = open(os.path.join(base, 'pom.xml'), encoding='utf-8').read()
    m = re.search(r'<excluded.sources>(.*?)</excluded.sources>', pom, re.S)
    return [l.strip() for l in (m.group(1) if m else '').splitlines() if l.strip()]


def copy_sources():
    out = os.path.join(t, 'build-src')
    if os.path.isdir(out):
        shutil.rmtree(out)
    pats = excluded_patterns()
    for root in ('src/main/java', 'stubs'):
        r = os.path.join(base, root)
        for dp, _, fs in os.walk(r):
            for f in fs:
                if not f.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(dp, f), r)
                if root == 'src/main/java' and any(fnmatch.fnmatch(rel, p) for p in pats):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copyfile(os.path.join(dp, f), dst)


def main():
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    resdirs, pkgs = [], []
    for aar in sorted(glob.glob(f'{aars}/*.aar')):
        d = aar[:-4]
        shutil.rmtree(d, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(d)
        dest = test_classes if os.path.basename(d).startswith(TEST_ONLY) else classes
        for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
            if os.path.exists(jar):
                extract_jar(jar, dest)
        if dest is classes and os.path.isdir(f'{d}/res') and os.listdir(f'{d}/res'):
            resdirs.append(f'{d}/res')
            m = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml', encoding='utf-8').read())
            if m and m.group(1) not in pkgs and m.group(1) != APP:
                pkgs.append(m.group(1))
    sanitize(resdirs)
    gen = os.path.join(t, 'gen-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(t, 'resources.ap_')
    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', os.path.join(base, 'src/main/res')]
    for r in resdirs:
        cmd += ['-S', r]
    cmd += ['-J', gen, '--extra-packages', ':'.join(pkgs), '-F', apk]
    if os.path.isdir(os.path.join(base, 'src/main/assets')):
        cmd += ['-A', os.path.join(base, 'src/main/assets')]
    subprocess.run(cmd, check=True)
    for f in glob.glob(f'{gen}/**/R.java', recursive=True):
        s = open(f, encoding='utf-8').read()
        m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);', s)
        if m and 'ColorStateListItem_android_lStar' not in s:
            s = s.replace(m.group(0), m.group(0) + f'\n        public static {m.group(1) or ""}int ColorStateListItem_android_lStar={m.group(2)};')
            open(f, 'w', encoding='utf-8').write(s)
    cfg = os.path.join(test_classes, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, 'w').write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
                         f'android_custom_package={APP}\n')
    copy_sources()


if __name__ == '__main__':
    main()
