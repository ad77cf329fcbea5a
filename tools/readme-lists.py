#!/usr/bin/env python3
"""Rewrites the README's list of first-commit files left out of the build.

The groups "library copy", "second copy" and "screen not in this code" are kept as they stand in the
README (a line a file: `- path — why`); "not yet joined" becomes every other file under src/main/java
that build-files.txt does not list and no other group names. Files that joined the build drop out.
"""
import os, re

base = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
readme = open(os.path.join(base, 'README.md'), encoding='utf-8').read()
built = set(open(os.path.join(base, 'build-files.txt')).read().split())
src = os.path.join(base, 'src/main/java')
files = sorted(os.path.relpath(os.path.join(r, f), src) for r, _, fs in os.walk(src) for f in fs)
start = readme.index('<!-- left-out:begin -->')
end = readme.index('<!-- left-out:end -->')
groups, current = {}, None
for line in readme[start:end].splitlines():
    if line.startswith('### '):
        current = line[4:].strip()
        groups[current] = []
    elif line.startswith('- `') and current:
        path = re.match(r'- `([^`]+)`', line).group(1)
        if path not in built and os.path.exists(os.path.join(src, path)):
            groups[current].append(line)
named = {re.match(r'- `([^`]+)`', l).group(1) for k, ls in groups.items() if k != 'Not yet joined' for l in ls}
groups['Not yet joined'] = [f'- `{f}`' for f in files if f not in built and f not in named]
out = ['<!-- left-out:begin -->']
for name, lines in groups.items():
    out += [f'### {name}', f'{len(lines)} files.', ''] + lines + ['']
readme = readme[:start] + '\n'.join(out) + readme[end:]
open(os.path.join(base, 'README.md'), 'w', encoding='utf-8').write(readme)
print(f'{len(built)} in the build, ' + ', '.join(f'{k}: {len(v)}' for k, v in groups.items()))
