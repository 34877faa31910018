build:
	javac -d build $$(find src/main/java stubs -name '*.java')

test: build
	sh src/test/make-test.sh

.PHONY: build test
