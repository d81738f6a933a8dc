#!/usr/bin/env bash
# Stand-in for the server: builds the API stand-in and the plug-in, then starts the stand-in server
# (standin.ServerStart) with the plug-in jar. It reads actions from standard input; see README.md.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
mvn -q -B -f "$here/pom.xml" install </dev/null >&2
mvn -q -B -f "$here/../pom.xml" package -DskipTests </dev/null >&2
exec java -jar "$here/target/server-standin-1.0.jar" "$here/../target/QuickCommand-1.0.jar"
