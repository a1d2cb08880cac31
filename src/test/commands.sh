#!/bin/sh
# Types both commands at the stand-in server, started as the README does.
root=$(pwd)
dir=$(mktemp -d)
mkdir "$dir/plugins"
cp target/debugutil-1.0.jar "$dir/plugins"
cd "$dir"
pass=0 fail=0
check() {
	got=$(printf "$1" | java -Dfile.encoding=UTF-8 -cp "$root/stubs/target/classes" org.bukkit.Bukkit; ls plugins)
	if [ "$got" = "$2" ]; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "got: $got"; fi
}
check 'unlplugin\nrmplugin Nothing\nunlplugin DebugUtil\n' '§cPlease specify a plugin name!
§cCannot find the plugin with the specified name!
§aSuccessfully unlocked the plugin Jar!
debugutil-1.0.jar'
check 'rmplugin DebugUtil\n' '§aSuccessfully unlocked the plugin Jar! Now deleting it.
§aSuccessfully deleted the plugin Jar! Note that it is still loaded.'
rm -rf "$dir"
echo "$pass passed, $fail failed"
[ $fail = 0 ]
