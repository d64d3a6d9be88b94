#!/usr/bin/env bash
# Packs src/main/res with the manifest into target/resources.ap_ with Debian's aapt, keeping the
# ids that R.java gives: target/public-res/values/public.xml is written from R.java first.
# Also takes classes.jar out of androidx.test:monitor's AAR for the tests' class path.
# Usage: pack-resources.sh ANDROID_ALL_JAR MONITOR_AAR (the build passes both).
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/public-res/values
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    awk '/static final class/ { type = $5 }
         /static final int/ { sub(/;/, "", $7)
             printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, $5, $7 }' \
        src/main/java/com/talletec/sdk/R.java
    echo '</resources>'
} > target/public-res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public-res -S src/main/res \
    --auto-add-overlay -I "$1" -F target/resources.ap_
(cd target && jar xf "$2" classes.jar && mv classes.jar androidx-test-monitor.jar)
