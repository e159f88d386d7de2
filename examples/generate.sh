#!/usr/bin/env bash
# Generates the sample model's test driver into out/src/, with the service stand-in started beside it.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8089}
mvn -B -q install -DskipTests
mvn -q -pl stubs/sensorvalue-service exec:java -Dexec.args="$port examples/mapping.json" &
service=$!
trap 'kill $service' EXIT
for _ in $(seq 60); do
  (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
  sleep 1
done
mvn -q -pl examples exec:java -Dexec.mainClass=com.gs.testgen.examples.GeneratorExample \
  -Dexec.args="examples/model.json out" -Dcom.vd.testgen.semantic.service.url="http://localhost:$port"
python3 -m py_compile out/src/lab1/api1/Adapter1/main.py
