#!/usr/bin/env python3
"""Build step run by Maven in the initialize phase (see pom.xml).

Puts the classes of every AAR dependency into target/classes (test-only AARs into target/test-classes),
adapts copies of the AARs' resources to what Debian's aapt 10 reads, compiles the app's res with them
into target/resources.ap_ (assets inside) and the R classes of every package that imports R, and writes
the test_config.properties that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.lansadex.baseproject'
APP_R_PACKAGES = ['com.lansadex.baseproject', 'com.lansadex.lib_base', 'com.lansadex.lib_dialog',
                  'com.lansadex.lib_permission', 'com.lansadex.module.focus', 'com.lansadex.module_plan',
                  'com.lansadex.module_host', 'com.dratevio.module_safety', 'com.dalroto.module_video']
NO_RES = ('support-compat-',)  # pre-AndroidX classes ARouter's bytecode needs; their resources are not used


def aar_list(name):
    path = os.path.join(T, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def extract(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, 'aar', name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out + '.tmp')
        os.rename(out + '.tmp', out)
    jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith(('.class', '.kotlin_module')) and not member.startswith('META-INF/versions/'):
                        z.extract(member, classes_dir)
    return out


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>')


def adapt_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = MACRO.sub('', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def adapt_res(src, dst):
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for k, v in MACRO.findall(open(f, encoding='utf-8').read()):
            macros[k] = v.strip()
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 30:
            continue
        for f in glob.glob(os.path.join(src, d, '*')):
            out = os.path.join(dst, d, os.path.basename(f))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(f, out)
                continue
            text = open(f, encoding='utf-8').read()
            if '@macro/' in text:
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            if d.startswith('values'):
                text = adapt_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            open(out, 'w', encoding='utf-8').write(text)


def main():
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_aars = aar_list('aars.txt')
    test_aars = [a for a in aar_list('aars-test.txt') if a not in main_aars]
    res_dirs, asset_dirs, packages = [], [os.path.join(BASE, 'src', 'main', 'assets')], set(APP_R_PACKAGES)
    asset_dirs.append(os.path.join(BASE, 'src', 'test', 'resources', 'assets'))  # test data (the apk serves only tests)
    for aar in main_aars:
        out = extract(aar, classes)
        if os.path.basename(aar).startswith(NO_RES):
            continue
        if os.path.isdir(os.path.join(out, 'res')):
            adapted = os.path.join(T, 'aar-res', os.path.basename(out))
            if not os.path.isdir(adapted):
                os.makedirs(adapted + '.tmp')
                adapt_res(os.path.join(out, 'res'), adapted + '.tmp')
                os.rename(adapted + '.tmp', adapted)
            if os.listdir(adapted):
                res_dirs.append(adapted)
        asset_dirs.append(os.path.join(out, 'assets'))
        rtxt = os.path.join(out, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.add(re.search(r'package="([^"]+)"', manifest).group(1))
    for aar in test_aars:
        extract(aar, test_classes)

    assets = os.path.join(T, 'assets-merged')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for d in asset_dirs:
        if os.path.isdir(d):
            shutil.copytree(d, assets, dirs_exist_ok=True)
    gen = os.path.join(T, 'gen-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', assets, '-m', '-J', gen, '--custom-package', APP_PACKAGE, '-F', apk]
    subprocess.run(cmd, check=True)
    r_java = open(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'), encoding='utf-8').read()
    sources = []
    for p in sorted(packages):
        path = os.path.join(gen, *p.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write(r_java.replace('package %s;' % APP_PACKAGE, 'package %s;' % p, 1))
        sources.append(path)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + sources, check=True)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, APP_PACKAGE))


if __name__ == '__main__':
    sys.exit(main())
