#!/bin/sh
# Stand-in for the application server's ws_ant build tool, which is not rebuilt here. ConnectorCreator
# runs "<was.home>\bin\ws_ant.bat -buildfile <file> <target>"; on Linux that path is this one file.
# It prints what it was given and sets sucessflag in the working directory's variableValues.properties,
# keeping its other keys: completed for buildAll, success for UnInstallApplication. A file ws_ant.flag
# in the working directory names another flag (failed, EARCreated, installed) for the next run only.
echo "ws_ant stand-in: buildfile $2 target $3"
case "$3" in
	buildAll) flag=completed;;
	UnInstallApplication) flag=success;;
	*) echo "ws_ant stand-in: unknown target $3"; exit 1;;
esac
if [ -f ws_ant.flag ]; then
	flag=$(cat ws_ant.flag)
	rm ws_ant.flag
fi
touch variableValues.properties
grep -v '^sucessflag=' variableValues.properties > variableValues.tmp
echo "sucessflag=$flag" >> variableValues.tmp
mv variableValues.tmp variableValues.properties
