#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml): builds the native library "garvato" that
# api/ApiHelper loads, from src/main/c with the machine's gcc, into target/native/libgarvato.so.
# $1: the JDK's home (for jni.h); defaults to $JAVA_HOME.
set -euo pipefail
cd "$(dirname "$0")/.."
jdk=${1:-${JAVA_HOME:-}}
[ -f "$jdk/include/jni.h" ] || jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p target/native
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" \
  -o target/native/libgarvato.so src/main/c/garvato.c
