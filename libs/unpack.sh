# Unpacks every AAR that Maven copied into target/aar: its classes into target/classes, its res/ into target/aar-res/NAME
# (material gives its classes only: Debian's aapt cannot read its resources)
set -e
cd target
mkdir -p classes aar-res
for f in aar/*.aar; do
  n=$(basename "$f" .aar)
  rm -rf "tmp-$n"; mkdir "tmp-$n"
  unzip -qo "$f" classes.jar 'res/*' AndroidManifest.xml -d "tmp-$n" 2>/dev/null || true
  [ -f "tmp-$n/classes.jar" ] && unzip -qo "tmp-$n/classes.jar" -d classes -x META-INF/MANIFEST.MF
  if [ -d "tmp-$n/res" ] && [ "$n" != material ]; then rm -rf "aar-res/$n"; mv "tmp-$n/res" "aar-res/$n"; cp "tmp-$n/AndroidManifest.xml" "aar-res/$n.xml"; fi
  rm -rf "tmp-$n"
done
