// Android build step, run by gmavenplus in generate-sources:
// 1. unpacks every resolved AAR into target/aar and puts its classes.jar on the class paths;
// 2. runs Debian's aapt on the project's res and the AARs' res (made readable for aapt 10),
//    giving the project's R, the resource apk and the full R.txt;
// 3. writes an R class for each library package, holding only its own symbols;
// 4. writes test_config.properties for Robolectric's binary resource mode.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def genDir = new File(target, 'generated-sources/r')
def symbolsDir = new File(target, 'r-symbols')
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def libraries = []   // [package, dir] of each AAR with resources or symbols
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    if (!dir.exists() || dir.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        new java.util.zip.ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        fixResources(new File(dir, 'res'))
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    if (a.scope != 'test') {
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        libraries << [pkg, dir]
    }
}

// aapt 10 reads only what aapt 1 knew; AAR resources written for aapt2 are rewritten in place.
def fixResources(File res) {
    if (!res.directory) return
    res.eachDir { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && (m.group(1) as int) > 29) { d.deleteDir(); return }
        d.eachFileMatch(~/.*\.xml/) { f ->
            def text = f.getText('UTF-8')
            def fixed = text
            if (d.name.startsWith('values')) {
                fixed = fixed.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                fixed = fixed.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                fixed = fixed.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                fixed = fixed.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/,
                        '<item type="dimen" format="fraction" name="$1">$2</item>')
            } else if (d.name.startsWith('layout') || d.name.startsWith('xml') || d.name.startsWith('menu')) {
                fixed = fixed.replace('"@id/', '"@+id/')
            }
            if (fixed != text) f.setText(fixed, 'UTF-8')
        }
    }
}

genDir.deleteDir()
genDir.mkdirs()
symbolsDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path, '-I', project.properties['framework.res'],
           '-J', genDir.path, '-F', apk.path, '--output-text-symbols', symbolsDir.path,
           '-S', new File(base, 'src/main/res').path]
libraries.each { pkg, dir -> if (new File(dir, 'res').directory) cmd += ['-S', new File(dir, 'res').path] }
def proc = cmd.execute()
def out = new StringBuilder()
proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$out")

// R.txt lines: "int[] styleable Name { 0x1, 0x2 }" or "int type name 0x7f010001"
def parse = { File f ->
    def map = [:]
    f.eachLine { line ->
        def p = line.split(' ', 4)
        if (p.length == 4) map[p[1] + ' ' + p[2]] = [p[0], p[3]]
    }
    map
}
def all = parse(new File(symbolsDir, 'R.txt'))
libraries.each { pkg, dir ->
    def own = new File(dir, 'R.txt')
    if (!own.exists() || own.length() == 0) return
    def byType = new TreeMap()
    parse(own).keySet().each { key ->
        def v = all[key]
        if (v) byType.computeIfAbsent(key.split(' ')[0]) { [] } << [key.split(' ')[1]] + v
    }
    def src = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    byType.each { type, symbols ->
        src << "  public static final class $type {\n"
        symbols.each { name, kind, value ->
            src << "    public static int${kind == 'int[]' ? '[]' : ''} $name = $value;\n"
        }
        src << "  }\n"
    }
    src << "}\n"
    def file = new File(genDir, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.setText(src.toString(), 'UTF-8')
}

project.addCompileSourceRoot(genDir.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_custom_package'] = 'cn.jalvilia.ui.foundation'
config.withWriter { props.store(it, null) }
