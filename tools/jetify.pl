#!/usr/bin/perl
# Renames the old support-library classes (Fragment, ActivityCompat, annotations) to their androidx
# names in the constant pools of the given class files, as a device build's jetifier does for
# libraries built before androidx (ARouter's API and route compiler, Baidu's mtj-sdk). Files without
# such names are left as they are.
use strict;
use warnings;

# Sizes of the constant pool entries other than UTF-8 (tag => bytes, tag included).
my %size = (3 => 5, 4 => 5, 5 => 9, 6 => 9, 7 => 3, 8 => 3, 9 => 5, 10 => 5, 11 => 5, 12 => 5,
            15 => 4, 16 => 3, 17 => 5, 18 => 5, 19 => 3, 20 => 3);
for my $file (@ARGV) {
    open my $in, '<:raw', $file or die "$file: $!";
    my $bytes = do { local $/; <$in> };
    close $in;
    my $count = unpack 'n', substr($bytes, 8, 2);
    my ($pos, $out, $changed) = (10, substr($bytes, 0, 10), 0);
    for (my $i = 1; $i < $count; $i++) {
        my $tag = ord substr($bytes, $pos, 1);
        if ($tag == 1) {
            my $len = unpack 'n', substr($bytes, $pos + 1, 2);
            my $text = substr($bytes, $pos + 3, $len);
            $changed += $text =~ s{android([./])support\1v4\1app\1(Fragment(?:Activity|Manager)?)\b}{androidx$1fragment$1app$1$2}g;
            $changed += $text =~ s{android([./])support\1v4\1app\1(Activity(?:Options)?Compat)\b}{androidx$1core$1app$1$2}g;
            $changed += $text =~ s{android([./])support\1annotation\1}{androidx$1annotation$1}g;
            $out .= "\x01" . pack('n', length $text) . $text;
            $pos += 3 + $len;
        } else {
            die "$file: constant tag $tag" unless $size{$tag};
            $out .= substr($bytes, $pos, $size{$tag});
            $pos += $size{$tag};
            $i++ if $tag == 5 || $tag == 6;
        }
    }
    next unless $changed;
    open my $o, '>:raw', $file or die "$file: $!";
    print $o $out . substr($bytes, $pos);
    close $o;
}
