#!/bin/bash
# process-sources step of pom.xml: compiles the Kotlin files of target/app-src (seeing its Java
# sources) into target/classes, against the unpacked AAR classes and the compile class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
find $T/app-src -name '*.kt' | grep -q . || exit 0
java -Xmx3g -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect \
    -jvm-target 1.8 -cp "$T/classes:$(cat $T/compile-classpath.txt)" -d $T/classes $T/app-src
