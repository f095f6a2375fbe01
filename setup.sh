#!/bin/sh
# Installs the Debian packages the Maven build shells out to (aapt, unzip) or reads (framework-res.apk), where missing.
set -e
if [ ! -x /usr/bin/aapt ] || [ ! -x /usr/bin/unzip ] || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends aapt android-framework-res unzip
fi
