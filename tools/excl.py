#!/usr/bin/env python3
# Dev tool (not part of the build): finds the files that don't compile (and those that need them), iterating
# javac, and writes them into pom.xml's exclusion list. R comes from target/generated-sources/r, or with
# --stub-r from every name the sources use.
import os, re, subprocess, sys, tempfile
os.chdir('/work/main')
out = tempfile.mkdtemp(prefix='excl.')
rdir = 'target/generated-sources/r'
if '--stub-r' in sys.argv:
    rdir = out + '/r'
    subprocess.run(['python3', 'tools/stub-r.py', rdir], check=True)
roots = ['src/main/java', 'stubs']
files = []
for root in roots:
    for d, _, fs in os.walk(root):
        if d.startswith('stubs/server'):
            continue
        files += [os.path.join(d, f) for f in fs if f.endswith('.java')]
rfiles = [os.path.join(d, f) for d, _, fs in os.walk(rdir) for f in fs if f.endswith('.java')]
cp = open('target/cp.txt').read().strip()
excluded = set()
for it in range(60):
    todo = [f for f in files if f not in excluded]
    open(out + '/files', 'w').write('\n'.join(todo + rfiles))
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-implicit:none', '-encoding', 'UTF-8', '-source', '8', '-target', '8',
                        '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-cp', cp, '-d', out + '/classes', '@' + out + '/files'],
                       capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stderr, re.M))
    bad = {b for b in bad if b in files}
    print('iteration', it, 'errors in', len(bad), 'files', file=sys.stderr)
    if not bad:
        break
    excluded |= bad
    open(out + '/last-errors.txt', 'w').write(r.stderr)
rel = sorted(re.sub(r'^(src/main/java|stubs)/', '', f) for f in excluded)
print(len(rel), 'excluded; last errors in', out + '/last-errors.txt', file=sys.stderr)
pom = open('pom.xml').read()
block = ''.join('                        <exclude>%s</exclude>\n' % f for f in rel)
pom = re.sub(r'(<!-- Not compiling yet; this list only shrinks. -->\n)(.*?)(                    </excludes>)',
             lambda m: m.group(1) + '                        <exclude>server/**</exclude>\n' + block + m.group(3), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
