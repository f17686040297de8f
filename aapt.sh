# Packs src/main/res and stubs/res with the AARs' res (unpacked by libs/) into target/resources.ap_ and writes the R
# classes of the libraries and stand-ins (the app's R classes are committed and pinned by res/values/public.xml)
set -e
libs=libs/target/aar-res
S=""; P="com.meizu.common com.meizu.colortheme_polestar flyme.support.v7.appcompat"
for d in $libs/*/; do
  n=$(basename "$d")
  sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' $d/values*/*.xml 2>/dev/null || true
  S="$S -S $d"; P="$P $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $libs/$n.xml | head -1)"
done
[ -d stubs/res ] && S="-S stubs/res $S"
mkdir -p target/r target/gen-r target/test-classes/com/android/tools
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J target/r
for pk in $P; do
  d=target/gen-r/$(echo $pk | tr . /); mkdir -p $d
  sed "s/^package .*;/package $pk;/" target/r/R.java > $d/R.java
done
echo "android_resource_apk=$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
