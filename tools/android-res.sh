#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied every
# AAR of the build to target/aars. It
#   1. unzips each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#   2. rewrites the few aapt2-only constructs in the libraries' res/ that Debian's aapt 1 rejects,
#   3. runs aapt once over the app's and all libraries' res/ -> target/resources.ap_ (what Robolectric
#      loads) + the app's R.java + target/R.txt with the final ids,
#   4. writes one R.java per library package (the symbols of its own R.txt, with the final ids).
# usage: tools/android-res.sh <project basedir> <build directory> <app package>
set -euo pipefail
base=$1 out=$2 pkg=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # apt-get install aapt android-framework-res
aar=$out/aar gen=$out/generated-sources/r
rm -rf "$aar" "$gen"
mkdir -p "$aar" "$gen" "$out/classes"

# 1. AARs -> directories, classes -> target/classes
for f in "$out"/aars/*.aar; do
  d=$aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"
  done
done

# 2. aapt 1 (Android 10) does not know aapt2's <macro>, <id name=..>, % dimens, forward @id refs, ...
find "$aar"/*/res -name '*.xml' | perl -e '
  my (%text, %macro); chomp(my @files = <STDIN>);
  for my $f (@files) { open my $h, "<", $f or die "$f: $!"; local $/; $text{$f} = <$h>; }
  for my $f (@files) { $macro{$1} = $2 while $text{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs; }
  for my $f (@files) {
    local $_ = $text{$f};
    s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;                            # aapt2-only <macro> ...
    1 while s{\@macro/([\w.]+)}{$macro{$1} // die "$f: no macro $1"}ge;      # ... inlined where used
    s{<id\s+name=}{<item type="id" name=}g;                                    # <id name=".."/> shorthand
    s{<attr\s+(?:format="[^"]*"\s+)?name="(android:[^"]+)"(?:\s+format="[^"]*")?}{<attr name="$1"}g; # re-typed framework attr
    s{<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    s{"\@id/}{"\@+id/}g unless $f =~ m{/values[^/]*/};                        # forward @id/ references
    if ($_ ne $text{$f}) { open my $w, ">", $f or die; print $w $_; close $w; }
  }'

# android:lStar (API 31) is used by androidx.core's ColorStateListItem styleable but is missing from the
# API 29 framework-res.apk: add it with its real id through a second, tiny "android" package (-x = id 0x01).
fx=$out/framework-extra
mkdir -p "$fx/res/values"
echo '<manifest package="android"/>' > "$fx/AndroidManifest.xml"
cat > "$fx/res/values/public.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$fx/AndroidManifest.xml" -S "$fx/res" -F "$fx.apk"

# 3. one aapt run: app res first (it wins), then each library's res as an overlay
S=() A=()
[ -d "$base/src/main/assets" ] && A=(-A "$base/src/main/assets")   # the app's assets go into the resource apk
for d in "$aar"/*/; do [ -d "$d/res" ] && S+=(-S "$d/res"); done
aapt package -f -m --auto-add-overlay --max-res-version 29 \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${S[@]}" "${A[@]}" \
  -I "$FRAMEWORK" -I "$fx.apk" -F "$out/resources.ap_" -J "$gen" --output-text-symbols "$out" > /dev/null \
  2> >(grep -v -e 'entry index(1607) is beyond' -e 'entry count inconsistent' -e 'has no default translation' -e 'max res 29' >&2)

# 4. R class of each library package: the symbols its R.txt lists, with the final ids from target/R.txt
for d in "$aar"/*/; do
  if [ -s "$d/R.txt" ]; then echo "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1) $d/R.txt"; fi
done | perl -e '
  my ($final, $gen, $app) = @ARGV; my (%v, %lib);
  open my $f, "<", $final or die; while (<$f>) { $v{"$2 $3"} = $4 if /^(\S+) (\S+) (\S+) (.*)$/; }
  while (<STDIN>) {
    my ($pkg, $txt) = split; next if $pkg eq $app;
    open my $l, "<", $txt or die; while (<$l>) {
      next unless /^(\S+) (\S+) (\S+) (.*)$/;
      $lib{$pkg}{$2}{$3} = "    public static final $1 $3 = " . ($v{"$2 $3"} // ($1 eq "int" ? "0" : "{}")) . ";\n";
    }
  }
  for my $pkg (keys %lib) {
    (my $dir = $pkg) =~ s{\.}{/}g; $dir = "$gen/$dir"; system("mkdir", "-p", $dir) == 0 or die;
    open my $o, ">", "$dir/R.java" or die; print $o "package $pkg;\n\npublic final class R {\n";
    for my $t (sort keys %{$lib{$pkg}}) {
      print $o "  public static final class $t {\n", (map { $lib{$pkg}{$t}{$_} } sort keys %{$lib{$pkg}{$t}}), "  }\n";
    }
    print $o "}\n";
  }' "$out/R.txt" "$gen" "$pkg"
