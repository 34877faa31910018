# One check a job, on workspace w of project b, which depends on project a.
dir=$(mktemp -d)
cd "$dir" || exit 1
mkdir -p a/src b/src
echo 'class A {}' > a/src/A.java
echo 'class B extends A {}' > b/src/B.java
: > a/a.jpr
echo ../a/a.jpr > b/b.jpr
echo b/b.jpr > w.jws
make() { java -cp "$OLDPWD/build" oracle.jdevimpl.compiler.boot.MakeStarter "$@" w.jws 2>/dev/null; }
passed=0 failed=0
check() { if eval "$1"; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "failed: $1"; fi; }
check '! make -nodependents && [ ! -e a/classes ]'
check 'make && [ -e a/classes/A.class -a -e b/classes/B.class ]'
touch a/classes/X.class b/classes/X.class
check 'make -clean && [ -e a/classes/X.class -a ! -e b/classes/X.class ]'
check 'make && [ -e a/classes/X.class ] && make -rebuild && [ ! -e a/classes/X.class ]'
echo 'class B extends C {}' > b/src/B.java
check '! make'
echo "$passed passed, $failed failed"
rm -rf "$dir"
[ $failed = 0 ]
