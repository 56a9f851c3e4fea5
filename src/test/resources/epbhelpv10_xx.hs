<?xml version="1.0" encoding="UTF-8"?>
<!-- The shell's help set under the locale "xx", which ShellPanesTest uses: it maps the help IDs
     of its test applications ABCN and ABCNN. -->
<helpset version="2.0">
    <title>Help</title>
    <maps>
        <homeID>default</homeID>
        <mapref location="epbhelpv10_xx.jhm"/>
    </maps>
</helpset>
