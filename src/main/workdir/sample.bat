#!/bin/sh
# Run by ConnectorCreator.TestCC: runs ws_ant as deleteConnectorInstance does, leaving its sucessflag.
was_home=$(sed -n 's/^was\.home=//p' input.properties)
"$was_home\\bin\\ws_ant.bat" -buildfile unInstallConnector.xml UnInstallApplication
