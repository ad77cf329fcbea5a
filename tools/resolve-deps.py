#!/usr/bin/env python3
"""Writes the library dependencies into pom.xml, between the markers
<!-- resolved:begin --> and <!-- resolved:end -->.

Maven's own resolution fails on many AndroidX/Material/Kotlin-multiplatform artifacts (POMs that omit
<type>aar</type>, Gradle module metadata that points at an -android or -jvm artifact, exact version
ranges that clash). This reads each artifact's Gradle .module file (or else its POM) once, follows
the runtime dependencies, takes the highest version asked for, and writes every artifact of the
closure as an explicit dependency without transitive dependencies.

Input: tools/dependency-roots.txt, one line a root: group:artifact:version [scope], where scope is
compile (the default), provided or test. A line `pin group:artifact:version` fixes a version.
Run it again after changing the roots; it uses `mvn dependency:get` to fetch metadata.
"""
import json, os, re, subprocess, sys, urllib.request, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, '..', 'pom.xml')
REPO = os.path.join(HERE, '..', 'target', 'metadata')
URL = None
CONSTRAINTS = {}  # (group, artifact) -> the highest version that a Gradle dependency constraint asks for
NS = '{http://maven.apache.org/POM/4.0.0}'


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.{ext}')


def download(url, dest):
    if os.path.exists(dest) or os.path.exists(dest + '.missing'):
        return
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    try:
        data = urllib.request.urlopen(URL + '/' + url, timeout=60).read()
        open(dest, 'wb').write(data)
    except urllib.error.HTTPError:
        open(dest + '.missing', 'w').close()


def fetch(coords):
    def one(c):
        g, a, v, ext = c
        download(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}", path(g, a, v, ext))
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(one, coords))


def served(g, a, v):
    """v where the registry serves it, else the lowest served version above it, else the highest."""
    meta = os.path.join(REPO, g.replace('.', '/'), a, 'maven-metadata.xml')
    download(f"{g.replace('.', '/')}/{a}/maven-metadata.xml", meta)
    if not os.path.exists(meta):
        return v
    versions = [e.text for e in ET.parse(meta).getroot().iter('version')]
    if v in versions:
        return v
    higher = sorted((x for x in versions if vkey(x) > vkey(v) and not re.search(r'alpha|beta|rc|dev', x)), key=vkey)
    lower = sorted((x for x in versions if not re.search(r'alpha|beta|rc|dev', x)), key=vkey)
    return higher[0] if higher else lower[-1]


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


class Pom:
    def __init__(self, g, a, v):
        fetch([(g, a, v, 'pom')])
        self.root = ET.parse(path(g, a, v, 'pom')).getroot()
        self.props = {'project.version': v, 'project.groupId': g, 'pom.version': v, 'version': v}
        self.managed = {}
        par = self.root.find(NS + 'parent')
        if par is not None:
            pg, pa, pv = (par.find(NS + x).text.strip() for x in ('groupId', 'artifactId', 'version'))
            parent = Pom(pg, pa, pv)
            self.props.update(parent.props)
            self.props['project.version'] = v
            self.props['project.parent.version'] = pv
            self.managed.update(parent.managed)
        pr = self.root.find(NS + 'properties')
        if pr is not None:
            for p in pr:
                self.props[p.tag.replace(NS, '')] = (p.text or '').strip()
        dm = self.root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
        for d in (dm if dm is not None else []):
            dg, da, dv = self.field(d, 'groupId'), self.field(d, 'artifactId'), self.field(d, 'version')
            if self.field(d, 'scope') == 'import' and dv:
                self.managed.update(Pom(dg, da, dv).managed)
            elif dv:
                self.managed[(dg, da)] = dv
        self.packaging = self.field(self.root, 'packaging') or 'jar'

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s

    def field(self, el, name):
        f = el.find(NS + name)
        return self.sub(f.text.strip()) if f is not None and f.text else None

    def deps(self):
        out = []
        ds = self.root.find(NS + 'dependencies')
        for d in (ds if ds is not None else []):
            if self.field(d, 'scope') in ('test', 'provided', 'system') or self.field(d, 'optional') == 'true':
                continue
            g, a = self.field(d, 'groupId'), self.field(d, 'artifactId')
            v = self.field(d, 'version') or self.managed.get((g, a))
            if v:
                out.append((g, a, re.sub(r'^[\[(]([^,\])]*).*$', r'\1', v)))
        return out


def pick_variant(variants):
    def score(var):
        at = var.get('attributes', {})
        if at.get('org.gradle.category', 'library') != 'library' or at.get('org.gradle.usage') not in ('java-runtime', 'kotlin-runtime'):
            return -1
        plat = at.get('org.jetbrains.kotlin.platform.type')
        return {'androidJvm': 3, 'jvm': 2, None: 1}.get(plat, -1)
    best = max(variants, key=score)
    return best if score(best) >= 0 else None


def resolve(g, a, v):
    """(real group, artifact, version, extension, [dependencies]) for one requested artifact."""
    v = served(g, a, v)
    fetch([(g, a, v, 'module'), (g, a, v, 'pom')])
    mod = path(g, a, v, 'module')
    if os.path.exists(mod):
        data = json.load(open(mod))
        var = pick_variant(data.get('variants', []))
        if var is not None:
            if 'available-at' in var:
                at = var['available-at']
                return resolve(at['group'], at['module'], at['version'])
            deps, boms = [], {}
            for d in var.get('dependencies', []):
                ver = d.get('version', {})
                dv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
                if d.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform'):
                    boms.update(Pom(d['group'], d['module'], dv).managed)
                    continue
                dv = dv or boms.get((d['group'], d['module']))
                if dv:
                    deps.append((d['group'], d['module'], dv))
            for d in var.get('dependencyConstraints', []):
                dv = d.get('version', {}).get('requires') or d.get('version', {}).get('strictly')
                if dv:
                    CONSTRAINTS[(d['group'], d['module'])] = max(dv, CONSTRAINTS.get((d['group'], d['module']), dv), key=vkey)
            files = var.get('files', [])
            ext = files[0]['name'].rsplit('.', 1)[1] if files else None
            return g, a, v, ext, deps
    pom = Pom(g, a, v)
    ext = {'aar': 'aar', 'pom': None}.get(pom.packaging, 'jar')
    return g, a, v, ext, pom.deps()


def main():
    global URL  # Maven's own central repository, as its super POM names it
    URL = subprocess.run(['mvn', '-q', 'help:evaluate', '-Dexpression=project.repositories[0].url', '-DforceStdout'],
                         capture_output=True, text=True, cwd=os.path.dirname(POM)).stdout.strip().split('\x1b')[0]
    roots, pins = [], {}
    for line in open(os.path.join(HERE, 'dependency-roots.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('pin '):
            g, a, v = line[4:].strip().split(':')
            pins[(g, a)] = v
        else:
            parts = line.split()
            g, a, v = parts[0].split(':')
            roots.append((g, a, v, parts[1] if len(parts) > 1 else 'compile'))
    order = {'compile': 0, 'provided': 1, 'test': 2}
    req = {}  # requested (group, artifact) -> [highest version asked for, widest scope]
    queue = roots
    while queue:
        fetch([(g, a, served(g, a, pins.get((g, a), v)), e) for g, a, v, _ in queue for e in ('module', 'pom')])
        nxt = []
        for g, a, v, scope in queue:
            v = pins.get((g, a), max(v, CONSTRAINTS.get((g, a), v), key=vkey))
            old = req.get((g, a))
            if old and vkey(old[0]) >= vkey(v) and order[old[1]] <= order[scope]:
                continue
            if old:
                v = max(old[0], v, key=vkey)
                scope = min(old[1], scope, key=order.get)
            req[(g, a)] = [v, scope]
            nxt += [(dg, da, dv, scope) for dg, da, dv in resolve(g, a, v)[4]]
        queue = nxt or [(g, a, CONSTRAINTS[(g, a)], sc) for (g, a), (v, sc) in req.items()
                        if (g, a) in CONSTRAINTS and (g, a) not in pins and vkey(CONSTRAINTS[(g, a)]) > vkey(v)]
    chosen = {}  # real (group, artifact) after redirects -> (version, extension, scope)
    for (g, a), (v, scope) in req.items():
        rg, ra, rv, ext, _ = resolve(g, a, v)
        rv = pins.get((rg, ra), rv)
        old = chosen.get((rg, ra))
        if old:
            rv = max(old[0], rv, key=vkey)
            scope = min(old[2], scope, key=order.get)
        chosen[(rg, ra)] = (rv, resolve(rg, ra, rv)[3], scope)
    lines = []
    for (g, a), (v, ext, scope) in sorted(chosen.items()):
        if ext is None:
            continue
        typ = f'<type>{ext}</type>' if ext != 'jar' else ''
        sc = f'<scope>{scope}</scope>' if scope != 'compile' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}'
                     f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    text = open(POM).read()
    text = re.sub(r'(<!-- resolved:begin -->\n).*?(\s*<!-- resolved:end -->)',
                  lambda m: m.group(1) + '\n'.join(lines) + m.group(2), text, flags=re.S)
    open(POM, 'w').write(text)
    print(f'{len(lines)} dependencies written', file=sys.stderr)


if __name__ == '__main__':
    main()
