# Run by the pom: unpacks the AARs, links all resources with aapt into R and target/res.apk.
set -e
cd target
mkdir -p classes r
res= pkgs=
for f in aar/*.aar; do
  d=${f%.aar}
  rm -rf $d && unzip -qo $f -d $d && mkdir -p $d/res
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages ${pkgs#:} -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -m -J r -F res.apk
javac -d classes $(find r -name R.java)
