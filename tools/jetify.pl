#!/usr/bin/env perl
# Does Jetifier's job for ARouter 1.5.2, which was built against the old support library: renames
# the support-library classes in the constant pools of the given class files (in place) to their
# androidx names, as a Gradle build with Jetifier does.
use strict;
use warnings;
my %map = (
    'android/support/v4/app/Fragment'              => 'androidx/fragment/app/Fragment',
    'android/support/v4/app/ActivityCompat'        => 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat' => 'androidx/core/app/ActivityOptionsCompat',
    'android/support/annotation/'                  => 'androidx/annotation/',
);
# Bytes after the tag of each constant-pool entry other than Utf8 (JVMS 4.4).
my %size = (3 => 4, 4 => 4, 5 => 8, 6 => 8, 7 => 2, 8 => 2, 9 => 4, 10 => 4, 11 => 4, 12 => 4,
            15 => 3, 16 => 2, 17 => 4, 18 => 4, 19 => 2, 20 => 2);
for my $file (@ARGV) {
    open my $in, '<:raw', $file or die "$file: $!";
    my $b = do { local $/; <$in> };
    close $in;
    my $count = unpack 'n', substr($b, 8, 2);
    my ($out, $p) = (substr($b, 0, 10), 10);
    for (my $i = 1; $i < $count; $i++) {
        my $tag = ord substr($b, $p, 1);
        if ($tag == 1) {
            my $len = unpack 'n', substr($b, $p + 1, 2);
            my $s = substr($b, $p + 3, $len);
            for my $from (keys %map) {
                (my $dotted = $from) =~ tr#/#.#;
                (my $to = $map{$from}) =~ tr#/#.#;
                $s =~ s/\Q$from\E/$map{$from}/g;
                $s =~ s/\Q$dotted\E/$to/g;
            }
            $out .= chr(1) . pack('n', length $s) . $s;
            $p += 3 + $len;
            next;
        }
        defined $size{$tag} or die "$file: constant tag $tag";
        $out .= substr($b, $p, 1 + $size{$tag});
        $p += 1 + $size{$tag};
        $i++ if $tag == 5 || $tag == 6;
    }
    open my $o, '>:raw', $file or die "$file: $!";
    print $o $out . substr($b, $p);
    close $o;
}
