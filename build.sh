#!/bin/sh
# Builds target/Security.jar, then tests it on the stand-in console.
rm -rf target
javac -d target/classes -sourcepath stubs src/main/java/me/rensavo/*.java || exit 1
cp src/main/resources/* target/classes
cd target
jar cf Security.jar -C classes me -C classes plugin.yml -C classes config.yml
passed=0 failed=0
# test NAME LINES PATTERN N: N lines printed match PATTERN when LINES follow op's join
test(){
	if [ $(printf "${p}JoinEvent op\n$2" | java -cp classes org.bukkit.Bukkit op | grep -c "$3") = $4 ]
	then passed=$((passed + 1))
	else failed=$((failed + 1)); echo "FAILED: $1"
	fi
}
p=player.Player b=block.Block m=player.PlayerMoveEvent
test moves "$m op\n$m op\ntick 100\n$m op" "Move.*cancelled\|Please" 5
test commands "${p}CommandPreprocessEvent op /login changeme" "cancelled\|Please" 2
test actions "${p}DropItemEvent op\n${p}PickupItemEvent op\n${b}BreakEvent op\n${b}PlaceEvent op\n${p}JoinEvent steve\n${b}BreakEvent steve" "can't\|cancelled" 8
# the starts above wrote this file
sed -i s/changeme/Blue-Moon/ plugins/Security/config.yml
test chat "${p}ChatEvent op changeme\n$m op\n${p}ChatEvent op Blue-Moon\n$m op" "cancelled\|granted\|Move.*passed" 5
echo "$passed passed, $failed failed"
[ $failed = 0 ]
