#!/bin/bash
# generate-sources step of pom.xml:
# 1. unpacks each AAR of target/aar (classes.jar into target/classes, res for aapt);
# 2. copies src/main/java, less the files that build/exclude.txt names, and stubs/ into target/app-src;
# 3. runs Debian's aapt twice: once to learn which resources are defined, then with the
#    public.xml that build/PublicIds.java writes from the first commit's R classes, giving
#    the libraries' R classes and target/resources.ap_;
# 4. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# The app's own aapt R class: its package differs from the application id (com.caldazo.hawkeye),
# whose name the first commit's R pieces (com/caldazo/hawkeye/R$*.java) already take.
R_PACKAGE=com.example.hawkeye

# 1. AARs
mkdir -p $T/aar-x $T/classes
packages=()
res_dirs=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then
            unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF'
        fi
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF'
        done
        if [ -d "$dir/res" ]; then
            # What Debian's aapt (v1) does not read in newer library resources.
            find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#"@id/#"@+id/#g'
        fi
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

# 2. Sources less the exclude list
rm -rf $T/app-src
mkdir -p $T/app-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
    | grep -vxF -f <(grep -v '^\s*#' build/exclude.txt | sed 's/\s*#.*//' | grep -v '^\s*$') \
    | (cd src/main/java && xargs cp --parents -t "../../../$T/app-src")
# stand-ins for outside services that aren't served here (README names them)
if [ -d stubs ]; then
    cp -r stubs/. $T/app-src/
fi

# 3. aapt, twice
rm -rf $T/app-res $T/aapt-pass1
mkdir -p $T/app-res $T/aapt-pass1 $T/assets
cp -r src/main/res/. $T/app-res/
aapt_run() {
    aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
        -S $T/app-res "${res_dirs[@]}" -I $FRAMEWORK --custom-package $R_PACKAGE --extra-packages "$extra" "$@"
}
aapt_run -J $T/aapt-pass1 --output-text-symbols $T/aapt-pass1
R=src/main/java
java build/PublicIds.java $T/aapt-pass1/R.txt $T/app-res/values/public.xml \
    "$R/com/caldazo/marvel_framework/R.java" "$R"/com/caldazo/marvel_framework/R\$*.java \
    "$R/com/google/android/material/R\$dimen.java" "$R/androidx/recyclerview/R\$id.java" \
    "$R/androidx/lifecycle/runtime/R\$id.java" "$R"/com/caldazo/hawkeye/R\$*.java
aapt_run -J $T/app-src -F $T/resources.ap_ -A $T/assets

# 4. Robolectric
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=$R_PACKAGE
EOF
